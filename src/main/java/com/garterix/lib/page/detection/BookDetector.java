/*
 * Finds two page quads in a bitmap of an open book. getInstance lazily builds one shared detector
 * with double-checked locking and creates its native handle once. detect copies the bitmap into a
 * Mat, lets native code fill a point Mat, and turns eight points into a left and a right
 * CropProvider. If native code throws, the image is split at its horizontal midpoint instead, and
 * both Mats are released in every case.
 */
package com.garterix.lib.page.detection;

import android.graphics.Bitmap;

import app.pdf2.CornerPoint;
import app.pdf2.CropProvider;
import imaging.PointMat;

import java.util.ArrayList;

import org.opencv.core.Mat;

public class BookDetector {
    public static final Object lock = new Object();
    /**
     * volatile makes a detector published by one thread fully visible to threads that skip the
     * lock on the first check.
     */
    public static volatile BookDetector instance;
    public long nativeHandle;

    public BookDetector() {
        nativeHandle = 0;
    }

    public static BookDetector getInstance() {
        if (instance != null) return instance;
        synchronized (lock) {
            if (instance != null) return instance;
            BookDetector detector = new BookDetector();
            // The handle is set before the detector is published, so no caller of getInstance sees
            // a handle of 0.
            detector.nativeHandle = nativeCreateObject();
            instance = detector;
            return instance;
        }
    }

    //native part
    private static native long nativeCreateObject();

    private static native void nativeDetect(Object options, long detectorAddr, long imageAddr, long ptMatAddr);

    //OpenCV module
    public final ArrayList<CropProvider> detect(Object options, Bitmap image) {
        Mat imageMat = new Mat();
        org.opencv.android.Utils.a(image, imageMat);
        final int NUM_CORNERS_1 = 4;
        final int NUM_CORNERS_2 = 8;
        PointMat pointMat_1 = new PointMat();
        ArrayList<CornerPoint> cornerPoints = new ArrayList<>();
        ArrayList<CropProvider> cropProviders = new ArrayList<>();
        try {
            nativeDetect(options, nativeHandle, imageMat.nativeObj, pointMat_1.nativeObj);
            // Any count other than eight, for example four, returns an empty list with no
            // fallback, since no exception is thrown.
            if (pointMat_1.i() == NUM_CORNERS_2) {
                for (int i = 0; i < NUM_CORNERS_1; ++i) {
                    double[] coord = pointMat_1.e(i);
                    // The int cast truncates toward zero, so a coordinate of 12.9 becomes 12.
                    cornerPoints.add(new CornerPoint((int) coord[0], (int) coord[1]));
                }
                cropProviders.add(new CropProvider(cornerPoints));
                cornerPoints.clear();
                for (int i = NUM_CORNERS_1; i < NUM_CORNERS_2; ++i) {
                    double[] coord = pointMat_1.e(i);
                    cornerPoints.add(new CornerPoint((int) coord[0], (int) coord[1]));
                }
                cropProviders.add(new CropProvider(cornerPoints));
            }
        } catch (Exception e) {
            // detection failed; fall back to the two halves of the image, left page first
            cropProviders.clear();
            // With a width of 1001 the spine is 500, giving a left page from x 0 to 500 and a
            // right page from 500 to 1001.
            int spine = image.getWidth() / 2;
            cropProviders.add(new CropProvider(new CornerPoint(0, 0), new CornerPoint(spine, 0),
                    new CornerPoint(spine, image.getHeight()), new CornerPoint(0, image.getHeight())));
            cropProviders.add(new CropProvider(new CornerPoint(spine, 0), new CornerPoint(image.getWidth(), 0),
                    new CornerPoint(image.getWidth(), image.getHeight()), new CornerPoint(spine, image.getHeight())));
        } finally {
            // Frees the native memory of both Mats whether detection returned normally or threw.
            imageMat.release();
            pointMat_1.release();
        }
        return cropProviders;
    }
}

/*
 * Finds a single page quad in a bitmap. getInstance lazily creates one shared detector and its
 * native handle under double-checked locking. detect sends the bitmap as a Mat to native code and
 * wraps every returned point in one CropProvider, returning an empty list when native code finds
 * no points. If native code throws, the whole image is returned as one quad. isValidQuad passes a
 * four-point quad to native code as integer x,y pairs, starting at top-left and going clockwise.
 */
package com.garterix.lib.page.detection;

import android.graphics.Bitmap;
import android.graphics.Point;

import app.pdf2.CornerPoint;
import app.pdf2.CropProvider;
import imaging.PointMat;

import java.util.ArrayList;

import org.opencv.core.Mat;

public class PageDetector {
	public static final Object lock = new Object();
	/**
	 * volatile lets the unlocked first check in getInstance see a fully built detector.
	 */
	public static volatile PageDetector instance;
	public long nativeHandle;

	public PageDetector() {
		nativeHandle = 0;
	}


	public static PageDetector getInstance() {
		if (instance != null)
			return instance;

		synchronized (lock) {
			if (instance != null)
				return instance;

			PageDetector detector = new PageDetector();
			// The handle is assigned before the detector becomes visible through instance.
			detector.nativeHandle = nativeCreateObject();
			instance = detector;
			return instance;
		}
	}

	public static boolean isValidQuad(Point topLeft, Point topRight, Point bottomRight, Point bottomLeft) {
		return nativeIsValidQuad(topLeft.x, topLeft.y, topRight.x, topRight.y,
				bottomRight.x, bottomRight.y, bottomLeft.x, bottomLeft.y);
	}

	//native part
	private static native long nativeCreateObject();

	private static native boolean nativeIsValidQuad(
			int tl_x, int tl_y,
			int tr_x, int tr_y,
			int br_x, int br_y,
			int bl_x, int bl_y
	);
	
	private static native void nativeDetect(Object options, long detectorAddr, long imageAddr, long ptMatAddr);

	public final ArrayList<CropProvider> detect(Object options, Bitmap image) {
		Mat imageMat = new Mat();
		org.opencv.android.Utils.a(image, imageMat);
		PointMat pointMat = new PointMat();
		ArrayList<CornerPoint> cornerPoints = new ArrayList<>();
		ArrayList<CropProvider> cropProviders = new ArrayList<>();
		try {
			nativeDetect(options, nativeHandle, imageMat.nativeObj, pointMat.nativeObj);
			int size = pointMat.i();
			
			// A count of 0 yields an empty list; any positive count, not only four, goes into one
			// CropProvider.
			if (size > 0) {
				for (int i = 0; i < size; ++i) {
					double[] coord = pointMat.e(i);
					cornerPoints.add(new CornerPoint((int) coord[0], (int) coord[1]));
				}

				cropProviders.add(new CropProvider(cornerPoints));
			}
		} catch (Exception e) {
			// The fallback covers the whole image; for a 640x480 bitmap the corners are (0,0),
			// (640,0), (640,480) and (0,480).
			CornerPoint c_1 = new CornerPoint(0, 0);
			CornerPoint c_2 = new CornerPoint(image.getWidth(), 0);
			CornerPoint c_3 = new CornerPoint(image.getWidth(), image.getHeight());
			CornerPoint c_4 = new CornerPoint(0, image.getHeight());
			cropProviders.add(new CropProvider(c_1, c_2, c_3, c_4));
		} finally {
			// Releases native Mat memory on success and on failure alike.
			imageMat.release();
			pointMat.release();
		}
		return cropProviders;
	}
}

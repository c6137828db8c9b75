// Stands in for OpenCV's Android org.opencv.android.Utils: bitmapToMat (a) and matToBitmap (b), RGBA pixels.
package org.opencv.android;

import android.graphics.Bitmap;

import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

public class Utils {
    /**
     * Fills mat with the bitmap as an 8-bit RGBA image of the same size.
     */
    public static void a(Bitmap bitmap, Mat mat) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        byte[] rgba = new byte[pixels.length * 4];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            rgba[i * 4] = (byte) (p >> 16);
            rgba[i * 4 + 1] = (byte) (p >> 8);
            rgba[i * 4 + 2] = (byte) p;
            rgba[i * 4 + 3] = (byte) (p >>> 24);
        }
        mat.create(h, w, CvType.CV_8UC4);
        mat.put(0, 0, rgba);
    }

    /**
     * Writes an 8-bit gray, RGB or RGBA mat of the bitmap's size into the bitmap.
     */
    public static void b(Bitmap bitmap, Mat mat) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        if (mat.cols() != w || mat.rows() != h || mat.depth() != CvType.CV_8U) {
            throw new IllegalArgumentException("Mat must be 8-bit and of the bitmap's size");
        }
        Mat rgba = mat;
        if (mat.channels() == 1) {
            rgba = new Mat();
            Imgproc.cvtColor(mat, rgba, Imgproc.COLOR_GRAY2RGBA);
        } else if (mat.channels() == 3) {
            rgba = new Mat();
            Imgproc.cvtColor(mat, rgba, Imgproc.COLOR_RGB2RGBA);
        }
        byte[] bytes = new byte[w * h * 4];
        rgba.get(0, 0, bytes);
        int[] pixels = new int[w * h];
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = (bytes[i * 4 + 3] & 0xff) << 24 | (bytes[i * 4] & 0xff) << 16
                    | (bytes[i * 4 + 1] & 0xff) << 8 | (bytes[i * 4 + 2] & 0xff);
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
    }
}

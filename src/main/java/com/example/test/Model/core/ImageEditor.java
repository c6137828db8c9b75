/*
 * Static bitmap helpers that return new bitmaps: one recolors every non-zero pixel to a single
 * color, and the others rotate by a fixed angle with a Matrix. The constructor throws, so only the
 * static methods are usable.
 */
package com.example.test.Model.core;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.garterix.lib.page.detection.ImageProgress;

public class ImageEditor extends ImageProgress {
    public ImageEditor() {
        throw new RuntimeException("this class is not create an instance");
    }

    /**
     * Any pixel whose ARGB value is non-zero becomes signatureColor, so partial alpha is lost and
     * only 0 pixels stay transparent. The result is a new bitmap with the same size and config.
     */
    public static Bitmap changeSignatureImage(Bitmap bitmap, int signatureColor) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int pixel = pixels[i];
            if (pixel != 0) {
                pixel = signatureColor;
            }
            pixels[i] = pixel;
        }
        bitmap = Bitmap.createBitmap(width, height, bitmap.getConfig());
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    public static Bitmap rotateRight(Bitmap source) {
        Matrix matrix = new Matrix();
        // Android treats positive angles as clockwise, so -90 turns the image counter-clockwise.
        // Width and height swap in the result.
        matrix.postRotate(-90);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    public static Bitmap rotateLeft(Bitmap source) {
        Matrix matrix = new Matrix();
        // +90 turns the image clockwise, swapping width and height.
        matrix.postRotate(90);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    public static Bitmap rotate180(Bitmap source) {
        Matrix matrix = new Matrix();
        matrix.postRotate(180);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }


}

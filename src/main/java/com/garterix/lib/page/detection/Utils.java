/*
 * Declares native helpers for quad geometry. shouldCrop flattens a CropProvider into eight doubles
 * in the same corner order that ImageProgress uses and asks native code whether to crop while
 * keeping the aspect ratio for a w by h image.
 */
package com.garterix.lib.page.detection;

import app.pdf2.CropProvider;

public abstract class Utils {
	public static native boolean nativeShouldCropByKeepingAspectRatio(int w, int h, double[] polygonPoints);
	
	public static boolean shouldCrop(int w, int h, CropProvider cropProvider) {
		double[] cornerPoints = new double[8];
		
		cornerPoints[0] = cropProvider.topLeft.x;
		cornerPoints[1] = cropProvider.topLeft.y;
		
		cornerPoints[2] = cropProvider.topRight.x;
		cornerPoints[3] = cropProvider.topRight.y;
		
		cornerPoints[4] = cropProvider.bottomRight.x;
		cornerPoints[5] = cropProvider.bottomRight.y;
		
		cornerPoints[6] = cropProvider.bottomLeft.x;
		cornerPoints[7] = cropProvider.bottomLeft.y;

		return Utils.nativeShouldCropByKeepingAspectRatio(w, h, cornerPoints);
	}
	
	/**
	 * Takes a float array and the native address of a Mat that receives the result.
	 */
	public static native boolean nativeSortRectVertices(float[] aVect, long resultAddr);
}

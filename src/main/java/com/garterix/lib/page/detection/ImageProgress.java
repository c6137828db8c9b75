/*
 * Static image operations on bitmaps backed by native OpenCV code. Each method copies the bitmap
 * into a source Mat, has a native function write into a destination Mat, creates a new bitmap and
 * copies the result back into it. Crop and zoom flatten a CropProvider's quad into eight doubles
 * ordered top-left, top-right, bottom-right, bottom-left, each as an x,y pair. resizeFast works
 * without OpenCV, scaling through an Android Matrix instead.
 */
package com.garterix.lib.page.detection;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import app.pdf2.CropProvider;

import org.opencv.core.Mat;

public abstract class ImageProgress {
	//native part
	public static native void nativeCrop(Object options, long srcMatAddr,double[] polygonPoints, long dstMatAddr, boolean b);
	
	/**
	 * Takes the quad in the same eight-value layout as nativeCrop, plus a zoom factor derived from
	 * a percentage.
	 */
	public static native void nativeZoomIn(Object options, long srcMatAddr,double[] polygonPoints, long dstMatAddr, float zoomIn, boolean b);

	public static native void nativeResize(long srcMatAddr, long dstMatAddr, int w, int h);
	
	public static native void nativeConvertToBWImage1(long srcMatAddr, long dstMatAddr);
	
	public static native void nativeConvertToBWImage2(long srcMatAddr, long dstMatAddr);
	
	public static native void nativeConvertToGray(long srcMatAddr, long dstMatAddr);
	
	public static native void nativeAdjustBrightness(long srcMatAddr, long dstMatAddr, double brightnessLevel);
	
	public static native void nativeAdjustBrightnessAndContrast(long srcMatAddr, long dstMatAddr, double brightnessLevel, int contrastLevel);
	
	public static native void nativeBCSH(long srcMatAddr, long dstMatAddr, double brightnessLevel, int contrastLevel, float saturatedLevel);



	public static Bitmap crop(Object options, Bitmap image, CropProvider cropProvider, boolean isKeepAspectRatio) {
		// The aspect-ratio flag given to nativeCrop comes from shouldCrop, which checks the image
		// size against the quad.
		boolean doKeepAspectRatio = Utils.shouldCrop(image.getWidth(), image.getHeight(), cropProvider);
		
		Mat srcMat = new Mat();
		org.opencv.android.Utils.a(image, srcMat);
		
		Mat dstMat = new Mat();

		// Layout is [tlx, tly, trx, try, brx, bry, blx, bly]; zoomIn and Utils.shouldCrop build
		// the same order.
		double[] cornerPoints = new double[8];
		cornerPoints[0] = cropProvider.topLeft.x;
		cornerPoints[1] = cropProvider.topLeft.y;
		
		cornerPoints[2] = cropProvider.topRight.x;
		cornerPoints[3] = cropProvider.topRight.y;
		
		cornerPoints[4] = cropProvider.bottomRight.x;
		cornerPoints[5] = cropProvider.bottomRight.y;
		
		cornerPoints[6] = cropProvider.bottomLeft.x;
		cornerPoints[7] = cropProvider.bottomLeft.y;
		nativeCrop(options, srcMat.nativeObj, cornerPoints, dstMat.nativeObj, doKeepAspectRatio);
		
		// The output takes its size from dstMat because the native crop decides the result
		// dimensions; the config is always ARGB_8888, while zoomIn copies the source config.
		Bitmap croppedImage = Bitmap.createBitmap(dstMat.cols(), dstMat.rows(), Bitmap.Config.ARGB_8888);
		
		org.opencv.android.Utils.b(croppedImage, dstMat);
		
		return croppedImage;
	}
	
	public static Bitmap zoomIn(Object options, Bitmap image, CropProvider cropProvider, int overlay, boolean isKeepAspectRatio, boolean autoDetect) {
		// overlay is a percentage: 150 gives 1.5f, and the float cast before dividing makes 5 give
		// 0.05 rather than 0.
		float zoomInLevel = (float) overlay / 100;
		Mat srcMat = new Mat();
		org.opencv.android.Utils.a(image, srcMat);
		
		Mat dstMat = new Mat();

		double[] cornerPoints = new double[8];
		cornerPoints[0] = cropProvider.topLeft.x;
		cornerPoints[1] = cropProvider.topLeft.y;
		
		cornerPoints[2] = cropProvider.topRight.x;
		cornerPoints[3] = cropProvider.topRight.y;
		
		cornerPoints[4] = cropProvider.bottomRight.x;
		cornerPoints[5] = cropProvider.bottomRight.y;
		
		cornerPoints[6] = cropProvider.bottomLeft.x;
		cornerPoints[7] = cropProvider.bottomLeft.y;
		nativeZoomIn(options, srcMat.nativeObj, cornerPoints, dstMat.nativeObj, zoomInLevel, isKeepAspectRatio);
		
		Bitmap croppedImage = Bitmap.createBitmap(dstMat.cols(), dstMat.rows(), image.getConfig());
		
		org.opencv.android.Utils.b(croppedImage, dstMat);
		
		return croppedImage;
	}
	
	/**
	 * Scales with an Android Matrix instead of OpenCV; filtering is off, so pixels are not
	 * bilinearly smoothed.
	 */
	public static Bitmap resizeFast(Bitmap image, int w, int h) {
		int width = image.getWidth();
		int height = image.getHeight();
		int newWidth = w;
		int newHeight = h;

		// calculate the scale
		float scaleWidth = ((float) newWidth) / width;
		// Scaling 800x600 to 400x300 gives factors 0.5 and 0.5.
		float scaleHeight = ((float) newHeight) / height;

		Matrix matrix = new Matrix();
		// resize the bit map
		matrix.postScale(scaleWidth, scaleHeight);

		// create the scaled Bitmap
		return Bitmap.createBitmap(image, 0, 0, width, height, matrix, false);
	}
	
	//uses OpenCV
	public static Bitmap resize(Bitmap image, int w, int h) {
		Mat srcMat = new Mat();
		org.opencv.android.Utils.a(image, srcMat);
		
		Mat dstMat = new Mat();
		// The native resize writes the target size into dstMat, and the bitmap below is sized from
		// it.
		nativeResize(srcMat.nativeObj, dstMat.nativeObj, w, h);
		
		Bitmap resizedImage = Bitmap.createBitmap(dstMat.cols(), dstMat.rows(), Bitmap.Config.ARGB_8888);
		
		org.opencv.android.Utils.b(resizedImage, dstMat);
		
		return resizedImage;
	}

	public static Bitmap resizeFast(Bitmap image, float mulFactor) {
		// Target sizes are truncated: a width of 1001 with factor 0.5 gives 500.5 and then 500.
		return resizeFast(image, (int) (image.getWidth() * mulFactor), (int) (image.getHeight() * mulFactor));
	}
	
	public static Bitmap resize(Bitmap image, float mulFactor) {
		return resize(image, (int) (image.getWidth() * mulFactor), (int) (image.getHeight() * mulFactor));
	}

	public static Bitmap convertToBWImage1(Bitmap image) {
		Mat srcMat = new Mat();
		org.opencv.android.Utils.a(image, srcMat);
		
		Mat dstMat = new Mat();
		nativeConvertToBWImage1(srcMat.nativeObj, dstMat.nativeObj);
		
		// The bitmap is sized from srcMat rather than dstMat, so the native conversion must keep
		// the image dimensions.
		Bitmap bwImage = Bitmap.createBitmap(srcMat.cols(), srcMat.rows(), image.getConfig());
		
		org.opencv.android.Utils.b(bwImage, dstMat);
		
		return bwImage;
	}

	public static Bitmap convertToBWImage2(Bitmap image) {
		Mat srcMat = new Mat();
		org.opencv.android.Utils.a(image, srcMat);
		
		Mat dstMat = new Mat();
		nativeConvertToBWImage2(srcMat.nativeObj, dstMat.nativeObj);
		
		Bitmap bwImage = Bitmap.createBitmap(srcMat.cols(), srcMat.rows(), image.getConfig());
		
		org.opencv.android.Utils.b(bwImage, dstMat);
		
		return bwImage;
	}
	
	public static Bitmap convertToGray(Bitmap image) {
		Mat srcMat = new Mat();
		org.opencv.android.Utils.a(image, srcMat);
		
		Mat dstMat = new Mat();
		nativeConvertToGray(srcMat.nativeObj, dstMat.nativeObj);
		
		// Unlike the black-and-white conversions, the gray result always uses ARGB_8888 whatever
		// the source config.
		Bitmap bwImage = Bitmap.createBitmap(srcMat.cols(), srcMat.rows(), Bitmap.Config.ARGB_8888);
		
		org.opencv.android.Utils.b(bwImage, dstMat);
		
		return bwImage;
	}
	
	public static Bitmap adjustBrightness(Bitmap image, double level) {
		Mat srcMat = new Mat();
		org.opencv.android.Utils.a(image, srcMat);
		
		Mat dstMat = new Mat();
		nativeAdjustBrightness(srcMat.nativeObj, dstMat.nativeObj, level);
		
		// Sized from srcMat and using the source config, so the native brightness step must not
		// change dimensions.
		Bitmap bwImage = Bitmap.createBitmap(srcMat.cols(), srcMat.rows(), image.getConfig());
		
		org.opencv.android.Utils.b(bwImage, dstMat);
		
		return bwImage;
	}
}

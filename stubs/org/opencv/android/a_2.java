// Stands in for OpenCV's Android loader (OpenCVLoader.initDebug): loads Debian's OpenCV Java JNI library.
package org.opencv.android;

public final class a_2 {
    public static boolean a() {
        System.loadLibrary("opencv_java460");
        return true;
    }
}

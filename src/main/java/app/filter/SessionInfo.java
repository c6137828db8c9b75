package app.filter;

import org.opencv.core.Mat;

/**
 * Working images of the filter screen: the source, its working copy, the adjusted result, the
 * output shown, and the output bitmap. filterMode 5 marks the brightness adjustment as done.
 */
public final class SessionInfo {
    public Mat sourceMat;
    public Mat workMat;
    public Mat adjustedMat;
    public Mat outputMat;
    public Object outputBitmap;
    public int filterMode;
}

// Shim for OpenCV's CvType (cv.MatTypes): defaultType is CV_8UC1.
package cv;

import org.opencv.core.CvType;

public final class MatTypes {
    public static final int defaultType = CvType.CV_8UC1;

    private MatTypes() {
    }
}

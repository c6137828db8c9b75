// Stands in for OpenCV's MatOfPoint2f under its obfuscated name: a column of points (a = nativeObj, i() = rows, e(i) = point i).
package imaging;

import org.opencv.core.MatOfPoint2f;

public class PointMat extends MatOfPoint2f {
    public final long a = nativeObj;

    public int i() {
        return rows();
    }

    public double[] e(int row) {
        return get(row, 0);
    }
}

// The OpenCV loader (OpenCVLoader.initDebug, stood in for by org.opencv.android.a_2) under the name SignatureListActivity calls.
package startup;

public final class Initializer {
    public static boolean initialize() {
        return org.opencv.android.a_2.a();
    }
}

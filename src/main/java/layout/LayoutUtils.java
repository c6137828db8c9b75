/*
 * Two stateless static helpers: an int sum that wraps on overflow, and a factory that returns a
 * new UploadHelper on each call.
 */
package layout;

import measurement.UploadHelper;

/** Static helpers that several callers share. */
public final class LayoutUtils {
    private LayoutUtils() {
    }

    public static int sum(int a, int b, int c, int d) {
        return a + b + c + d;
    }

    public static UploadHelper getHelper(Object session) {
        return new UploadHelper(session);
    }
}

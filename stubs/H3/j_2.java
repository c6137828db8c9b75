// Stand-in for the Google Mobile Ads logger.
package H3;

import android.util.Log;

public final class j_2 {
    public static void k(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}

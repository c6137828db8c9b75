// Stand-in for the Google Mobile Ads LoadAdError; noFill hands it to a load callback, as no ad is ever served.
package x3;

import android.os.Handler;
import android.os.Looper;

public class j_2 extends X3.m_2 {
    public j_2(int code, String message) {
        super(code, message);
    }

    /** Reports "no fill" to the callback on the main thread, as the SDK answers a request that got no ad. */
    public static void noFill(I3.b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.b(new j_2(3, "No fill.")));
    }
}

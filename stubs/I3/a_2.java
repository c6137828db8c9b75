// Stand-in for the Google Mobile Ads interstitial ad: no ad is served, every load reports no fill.
package I3;

import android.app.Activity;
import android.content.Context;

public abstract class a_2 {
    public static void a(Context context, String adUnitId, x3.e_2 request, b_2 callback) {
        x3.j_2.noFill(callback);
    }

    public abstract void b(Activity activity);
}

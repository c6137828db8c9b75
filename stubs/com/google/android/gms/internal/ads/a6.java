// Stand-in for the Google Mobile Ads app-open ad: no ad is served, every load reports no fill.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

public abstract class a6 {
    /** Holds the FullScreenContentCallback (x) that the ad reports to while it is on screen. */
    public static final class Content {
        public x3.s_2 x;
    }

    public final Content b = new Content();

    public static void e(Context context, String adUnitId, x3.e_2 request, I3.b_2 callback) {
        x3.j_2.noFill(callback);
    }

    /** The response info. */
    public abstract Object a();

    public abstract void c(Activity activity);
}

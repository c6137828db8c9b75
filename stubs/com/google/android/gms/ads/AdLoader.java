// Stand-in for the Google Mobile Ads native AdLoader: every load reports no fill to its listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AdLoader {
    private final x3.b_2 listener;

    public AdLoader(Context context, String adUnitId, x3.b_2 listener) {
        this.listener = listener;
    }

    public void loadAd(x3.e_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> listener.b(new x3.j_2(3, "No fill.")));
    }
}

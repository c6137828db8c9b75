// Stand-in for the Google Mobile Ads banner AdView: every load reports no fill to its listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private x3.b_2 listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(x3.b_2 listener) {
        this.listener = listener;
    }

    public void loadAd(x3.e_2 request) {
        x3.b_2 target = listener;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(() -> target.b(new x3.j_2(3, "No fill.")));
        }
    }
}

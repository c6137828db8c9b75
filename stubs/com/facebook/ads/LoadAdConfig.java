// Stand-in for the Meta Audience Network load-config builder; loading with it always reports no fill.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public class LoadAdConfig {
    private AdListener listener;

    public LoadAdConfig withAdListener(AdListener listener) {
        this.listener = listener;
        return this;
    }

    public LoadAdConfig build() {
        return this;
    }

    /** Reports "no fill" for ad to the listener on the main thread; no ad is ever served. */
    void noFill(Ad ad) {
        AdListener target = listener;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(() -> target.onError(ad, AdError.NO_FILL));
        }
    }
}

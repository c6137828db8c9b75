// Stand-in for the Meta Audience Network full-screen ad base: never loaded, so show does nothing.
package com.facebook.ads;

import android.content.Context;

public abstract class FullScreenAd implements Ad {
    public FullScreenAd(Context context, String placementId) {
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    public void loadAd(LoadAdConfig config) {
        config.noFill(this);
    }

    public boolean isAdLoaded() {
        return false;
    }

    public boolean show() {
        return false;
    }

    public void destroy() {
    }
}

// Stand-in for the Meta Audience Network NativeAdBase: every load reports no fill, so no ad content exists.
package com.facebook.ads;

import android.content.Context;

public abstract class NativeAdBase extends FullScreenAd {
    public NativeAdBase(Context context, String placementId) {
        super(context, placementId);
    }

    public void unregisterView() {
    }

    public String getAdvertiserName() {
        return null;
    }

    public String getAdSocialContext() {
        return null;
    }

    public boolean hasCallToAction() {
        return false;
    }

    public String getAdCallToAction() {
        return null;
    }

    public String getSponsoredTranslation() {
        return null;
    }
}

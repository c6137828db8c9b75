// Stand-in for the Meta Audience Network NativeBannerAd.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeBannerAd extends NativeAdBase {
    public NativeBannerAd(Context context, String placementId) {
        super(context, placementId);
    }

    /**
     * Empty here, unlike the SDK, which registers the views for clicks.
     */
    public void registerViewForInteraction(View view, MediaView iconView, List<View> clickableViews) {
    }
}

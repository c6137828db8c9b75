// Stand-in for the Meta Audience Network NativeAd.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeAd extends NativeAdBase {
    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }

    public String getAdBodyText() {
        return null;
    }

    /**
     * Empty here, while the Audience Network SDK registers these views for clicks and impressions.
     */
    public void registerViewForInteraction(View view, MediaView iconView, MediaView mediaView, List<View> clickableViews) {
    }
}

// Stand-in for the Meta Audience Network RewardedVideoAd: every load reports no fill.
package com.facebook.ads;

import android.content.Context;

public class RewardedVideoAd extends FullScreenAd {
    public RewardedVideoAd(Context context, String placementId) {
        super(context, placementId);
    }
}

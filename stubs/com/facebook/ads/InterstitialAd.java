// Stand-in for the Meta Audience Network InterstitialAd: every load reports no fill.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd extends FullScreenAd {
    public InterstitialAd(Context context, String placementId) {
        super(context, placementId);
    }
}

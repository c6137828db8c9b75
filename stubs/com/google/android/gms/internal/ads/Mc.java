// Stand-in for the Google Mobile Ads rewarded ad: no ad is served, every load reports no fill.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

public abstract class Mc {
    public final a6.Content c = new a6.Content();

    public static void a(Context context, String adUnitId, Object request, I3.b_2 callback) {
        x3.j_2.noFill(callback);
    }

    public abstract void b(Activity activity, listeners.EarnedRewardListener rewardListener);
}

/*
 * Handles an AdMob rewarded ad request made by an AdController. On success it stores the ad in
 * host.interstitialAd and dismisses the loading dialog, then shows it. With useAdManager it
 * attaches a d_2 callback and calls host.showAd; otherwise it goes through the ToolsActivity's
 * rewardAdHelper. On failure, adMode "3" calls loadRewardedAd again, and other modes dismiss the
 * dialog and notify the listener.
 */
package app.ads;

import com.example.test.Activity.Document.ToolsActivity;
import com.google.android.gms.internal.ads.Mc;

import app.docscanner.ui.ChooserController;
import analytics.Analytics;
import ads.AdConfig;

public final class RewardedAdLoadCallback extends I3.b_2 {
    public final AdController host;
    public final boolean useAdManager;

    public RewardedAdLoadCallback(AdController host, boolean useAdManager) {
        this.host = host;
        this.useAdManager = useAdManager;
    }

    @Override
    public final void d(Object ad) {
        Mc rewardedAd = (Mc) ad;
        g8.j_2.e(rewardedAd, "rewardedAd");
        Analytics.logEvent(this.host.activity, "ad_loaded_admob_rewarded");
        this.host.interstitialAd = rewardedAd;
        this.host.dismissLoadingDialog();
        if (this.useAdManager) {
            Mc loadedAd = this.host.interstitialAd;
            g8.j_2.b(loadedAd);
            loadedAd.c.x = new com.google.ads.mediation.d_2(this.host, 2);
            this.host.showAd();
            return;
        }
        ChooserController chooser = this.host.listener;
        g8.j_2.b(chooser);
        // This path needs host.listener to be set and its activity to be a ToolsActivity,
        // otherwise the cast throws ClassCastException.
        AdController helper = ((ToolsActivity) chooser.activity).rewardAdHelper;
        g8.j_2.b(helper);
        helper.showAd();
    }

    @Override
    public final void b(x3.j_2 loadAdError) {
        Analytics.logEvent(this.host.activity, "ad_failed_admob_rewarded");
        this.host.interstitialAd = null;
        if (g8.j_2.a(AdConfig.adMode, "3")) {
            this.host.loadRewardedAd();
            return;
        }
        this.host.dismissLoadingDialog();
        ChooserController listener = this.host.listener;
        if (listener != null) {
            listener.onRewardedAdFailed();
        }
    }
}

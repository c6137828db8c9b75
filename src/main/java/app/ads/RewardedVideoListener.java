/*
 * Relays Meta rewarded video events from an AdController to its ChooserController listener. When
 * the ad loads, it dismisses the loading dialog and shows the ad through the ToolsActivity's
 * rewardAdHelper. An error clears host.rewardedVideoAd, dismisses the dialog and calls
 * onRewardedAdFailed. Closing the video calls onRewardedAdClosed.
 */
package app.ads;

import com.example.test.Activity.Document.ToolsActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAdListener;

import app.docscanner.ui.ChooserController;
import analytics.Analytics;

public final class RewardedVideoListener implements RewardedVideoAdListener {
    public final AdController host;

    public RewardedVideoListener(AdController host) {
        this.host = host;
    }

    @Override
    public void onAdClicked(Ad ad) {
        g8.j_2.e(ad, "ad");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        g8.j_2.e(ad, "ad");
        Analytics.logEvent(this.host.activity, "ad_loaded_admob_rewarded");
        this.host.dismissLoadingDialog();
        ChooserController chooser = this.host.listener;
        g8.j_2.b(chooser);
        // As in the AdMob path, host.listener must be set and its activity must be a
        // ToolsActivity, or the cast throws.
        AdController helper = ((ToolsActivity) chooser.activity).rewardAdHelper;
        g8.j_2.b(helper);
        helper.showAd();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        g8.j_2.b(adError);
        adError.getErrorMessage();
        this.host.rewardedVideoAd = null;
        Analytics.logEvent(this.host.activity, "ad_failed_admob_rewarded");
        this.host.dismissLoadingDialog();
        ChooserController listener = this.host.listener;
        if (listener != null) {
            listener.onRewardedAdFailed();
        }
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        g8.j_2.e(ad, "ad");
    }

    @Override
    public void onRewardedVideoClosed() {
        ChooserController listener = this.host.listener;
        if (listener != null) {
            g8.j_2.b(listener);
            listener.onRewardedAdClosed();
        }
    }

    @Override
    public void onRewardedVideoCompleted() {
    }
}

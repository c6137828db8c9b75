/*
 * Stores the result of an AdMob interstitial request in InterstitialAdManager's static
 * adMobInterstitial. It clears the shared isLoading flag on both outcomes, so loadIfNeeded can
 * request again.
 */
package app.ads;

import analytics.Analytics;
import ads.AdConfig;

public final class InterstitialLoadCallback extends I3.b_2 {
    public final InterstitialAdManager manager;

    public InterstitialLoadCallback(InterstitialAdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void d(Object ad) {
        I3.a_2 interstitialAd = (I3.a_2) ad;
        g8.j_2.e(interstitialAd, "interstitialAd");
        Analytics.logEvent(this.manager.activity, "ad_loaded_admob_int");
        InterstitialAdManager.adMobInterstitial = interstitialAd;
        InterstitialAdManager.isLoading = false;
    }

    @Override
    public final void b(x3.j_2 loadAdError) {
        Analytics.logEvent(this.manager.activity, "ad_failed_admob_int");
        // Nulling the static lets a later loadIfNeeded start a new AdMob request.
        InterstitialAdManager.adMobInterstitial = null;
        InterstitialAdManager.isLoading = false;
        // In adMode "3" a failed AdMob load switches to Meta, and the Meta listener then reports
        // to the manager's listener.
        if (g8.j_2.a(AdConfig.adMode, "3")) {
            this.manager.loadMetaAd();
            return;
        }
        InterstitialListener listener = this.manager.listener;
        if (listener != null) {
            g8.j_2.b(listener);
            listener.onInterstitialLoaded();
        }
    }
}

/*
 * Receives Meta interstitial events for an InterstitialAdManager and updates its shared static
 * state. An error clears the static ad and isLoading, and in adMode "4" starts an AdMob load
 * instead. A load clears isLoading and calls onInterstitialLoaded. A dismissal destroys and clears
 * the shown ad, then calls onInterstitialClosed. Both type branches carry out the same steps; they
 * differ only in whether the error event is logged before or after the cleanup.
 */
package app.ads;

import com.example.test.MyApplication;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import analytics.Analytics;
import ads.AdConfig;

/**
 * Ad Listener for Facebook interstitial ads
 */
public final class InterstitialFacebookListener implements InterstitialAdListener {
    /**
     * InterstitialAdManager passes 1 from loadMetaAd and 0 from showAd. Apart from the order of
     * the error log, both values behave the same.
     */
    public final int type;
    public final InterstitialAdManager manager;

    public InterstitialFacebookListener(InterstitialAdManager manager, int i) {
        type = i;
        this.manager = manager;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        switch (type) {
            case 0 -> {
                Analytics.logEvent(manager.activity, "ad_failed_meta_int");
                // Clearing both statics lets the next loadIfNeeded start a fresh Meta request. It
                // loads only when there is no loaded ad and isLoading is false.
                InterstitialAdManager.interstitialAd = null;
                InterstitialAdManager.isLoading = false;
                if (g8.j_2.a(AdConfig.adMode, "4")) {
                    // Mode "4" falls back to AdMob, whose result then arrives through
                    // InterstitialLoadCallback into adMobInterstitial.
                    manager.loadAdMob();
                }
            }
            default -> {
                InterstitialAdManager.interstitialAd = null;
                InterstitialAdManager.isLoading = false;
                if (g8.j_2.a(AdConfig.adMode, "4")) {
                    manager.loadAdMob();
                }
                Analytics.logEvent(manager.activity, "ad_failed_meta_int");
            }
        }
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        g8.j_2.e(ad, "ad");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        InterstitialAdManager manager = this.manager;
        int i = type;
        g8.j_2.e(ad, "ad");
        switch (i) {
            case 0 -> {
                Analytics.logEvent(manager.activity, "ad_impression_meta_int");
                int startedCount = MyApplication.startedActivityCount;
                // Any exception from destroying the ad is printed and swallowed, so the
                // onInterstitialClosed call below is still reached.
                try {
                    InterstitialAd shownAd = InterstitialAdManager.interstitialAd;
                    g8.j_2.b(shownAd);
                    shownAd.destroy();
                    // Nulling the static lets loadIfNeeded request a new ad for the next show.
                    InterstitialAdManager.interstitialAd = null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                InterstitialListener listener = manager.listener;
                if (listener != null) {
                    g8.j_2.b(listener);
                    listener.onInterstitialClosed();
                }
            }
            default -> {
                Analytics.logEvent(manager.activity, "ad_impression_meta_int");
                int startedCount = MyApplication.startedActivityCount;
                try {
                    InterstitialAd shownAd = InterstitialAdManager.interstitialAd;
                    g8.j_2.b(shownAd);
                    shownAd.destroy();
                    InterstitialAdManager.interstitialAd = null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                InterstitialListener listener = manager.listener;
                if (listener != null) {
                    g8.j_2.b(listener);
                    listener.onInterstitialClosed();
                }
            }
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        int i = type;
        g8.j_2.e(ad, "ad");
        switch (i) {
            case 0 -> {
                Analytics.logEvent(manager.activity, "ad_loaded_meta_int");
                // Only isLoading is cleared; interstitialAd stays set. While it reports
                // isAdLoaded, loadIfNeeded requests nothing more until the ad is dismissed or
                // fails.
                InterstitialAdManager.isLoading = false;
                InterstitialListener listener = manager.listener;
                if (listener != null) {
                    g8.j_2.b(listener);
                    listener.onInterstitialLoaded();
                }
            }
            default -> {
                Analytics.logEvent(manager.activity, "ad_loaded_meta_int");
                InterstitialAdManager.isLoading = false;
                InterstitialListener listener = manager.listener;
                if (listener != null) {
                    g8.j_2.b(listener);
                    listener.onInterstitialLoaded();
                }
            }
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
        int i = type;
        g8.j_2.e(ad, "ad");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        int i = type;
        g8.j_2.e(ad, "ad");
    }
}

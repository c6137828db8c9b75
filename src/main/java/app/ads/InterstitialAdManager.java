/*
 * Loads and shows one interstitial, kept in static fields so that all instances share it. adMode
 * picks the network: "1" or "3" use AdMob, whose result InterstitialLoadCallback stores in
 * adMobInterstitial. "2" or "4" use Meta, whose ad is kept in interstitialAd. On failure, mode "3"
 * switches to Meta and mode "4" switches to AdMob inside the callbacks. loadIfNeeded must run
 * before showAd so that placementId is filled. Results reach the optional InterstitialListener.
 */
package app.ads;

import D3.J_2;
import D3.r_2;

import android.app.Activity;
import android.os.RemoteException;

import com.example.test.Activity.Document.ToolsActivity;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.internal.ads.Y9;

import analytics.Analytics;
import ads.AdConfig;

public final class InterstitialAdManager {

    public static InterstitialAd interstitialAd;
    public static I3.a_2 adMobInterstitial;
    /**
     * This flag is set when a request starts and is cleared by the load callbacks on success or
     * error. loadIfNeeded starts nothing while it is true, but loadAdMob and loadMetaAd do not
     * check it themselves.
     */
    public static boolean isLoading;

    public String adUnitId = "";
    /**
     * Filled from the remote config key in adUnitId. It stays empty until loadIfNeeded gets past
     * shouldSkipAds, and "0" turns the placement off.
     */
    public String placementId = "";
    public String interstitialId = "";

    public final Activity activity;
    public InterstitialListener listener;

    public InterstitialAdManager(final Activity mActivity) {
        g8.j_2.e(mActivity, "mActivity");
        activity = mActivity;
    }

    /**
     * Calls loadIfNeeded straight away. The single-argument constructor leaves adUnitId empty and
     * starts no load.
     */
    public InterstitialAdManager(final ToolsActivity toolsActivity, String adUnitKey, String interId) {
        g8.j_2.e(interId, "interId");
        activity = toolsActivity;
        adUnitId = adUnitKey;
        interstitialId = interId;
        loadIfNeeded();
    }

    public final void loadIfNeeded() {
        // Skipping here leaves placementId empty, so a later showAd reports onInterstitialFailed.
        if (Analytics.shouldSkipAds(activity)) {
            return;
        }
        placementId = Analytics.getConfigValue(activity, adUnitId);

        if (g8.j_2.a(placementId, "0")) {
            return;
        }
        if (g8.j_2.a(AdConfig.adMode, "1") || g8.j_2.a(AdConfig.adMode, "3")) {
            if (adMobInterstitial == null && !isLoading) {
                loadAdMob();
            }
        } else if (g8.j_2.a(AdConfig.adMode, "2") || g8.j_2.a(AdConfig.adMode, "4")) {
            InterstitialAd interstitialAd = InterstitialAdManager.interstitialAd;
            if (interstitialAd == null || !interstitialAd.isAdLoaded()) {
                if (!isLoading) {
                    loadMetaAd();
                }
            }
        }
    }

    public final void loadAdMob() {
        String str = "" + Analytics.getConfigValue(activity, interstitialId);
        if (str.length() == 0) {
            // An empty value for the interstitialId key falls back to the fb_full_ad_id config
            // key.
            str = Analytics.getConfigValue(activity, "fb_full_ad_id");
        }
        isLoading = true;
        s1.e_2 builder = new s1.e_2(28);
        I3.a_2.a(activity, str, new x3.e_2(builder), new InterstitialLoadCallback(this));
    }

    public final void loadMetaAd() {
        String str = "" + Analytics.getConfigValue(activity, "meta_full_ad_id");
        interstitialAd = new InterstitialAd(activity, str);
        isLoading = true;
        InterstitialAd interstitialAd = InterstitialAdManager.interstitialAd;
        // The listener built with type 1 sends the load or error result back to this manager and
        // its listener.
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialFacebookListener(this, 1)).build());
    }


    public final void showAd() {
        // An empty or "0" placement, or adMode "0", fails at once without touching either network.
        if (placementId.length() == 0 || g8.j_2.a(AdConfig.adMode, "0") || g8.j_2.a(placementId, "0")) {
            if (listener != null) {
                listener.onInterstitialFailed();
            }
        } else if (g8.j_2.a(AdConfig.adMode, "1") || g8.j_2.a(AdConfig.adMode, "3")) {
            if (adMobInterstitial != null) {
                com.google.ads.mediation.d_2 callback = new com.google.ads.mediation.d_2(this, 3);
                try {
                    // Attaching the d_2 callback can throw RemoteException. That exception goes to
                    // H3.j_2.k, and the ad is still handed to b with the activity.
                    J_2 contentCallbackHolder = ((Y9) adMobInterstitial).c;
                    if (contentCallbackHolder != null) {
                        contentCallbackHolder.u3(new r_2(callback));
                    }
                } catch (RemoteException e) {
                    H3.j_2.k("#007 Could not call remote method.", e);
                }
                I3.a_2 loadedAd = adMobInterstitial;
                g8.j_2.b(loadedAd);
                Activity currentActivity = activity;
                loadedAd.b(currentActivity);
            } else if (listener != null) {
                listener.onInterstitialFailed();
            }
        } else if (g8.j_2.a(AdConfig.adMode, "2") || g8.j_2.a(AdConfig.adMode, "4")) {
            InterstitialAd interstitialAd = InterstitialAdManager.interstitialAd;
            if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialFacebookListener(this, 0));
                InterstitialAdManager.interstitialAd.show();
            } else if (listener != null) {
                listener.onInterstitialFailed();
            }
        } else if (listener != null) {
            listener.onInterstitialFailed();
        }
    }
}

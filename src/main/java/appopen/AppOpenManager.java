package appopen;

import android.content.Context;

import com.google.android.gms.internal.ads.a6;

import ads.AppOpenLoadCallback;
import analytics.Analytics;

/**
 * Keeps the app-open ad that MyApplication shows when the app comes to the foreground.
 */
public class AppOpenManager {
    public a6 appOpenAd;
    public boolean isLoadingAd;
    public boolean isShowingAd;

    /**
     * Requests an AdMob app-open ad unless one is loaded or loading, or the user is ad-free.
     * AppOpenLoadCallback stores the ad or clears the loading flag.
     */
    public void loadAd(Context context) {
        if (isLoadingAd || appOpenAd != null || Analytics.isAdFree(context)) {
            return;
        }
        isLoadingAd = true;
        a6.e(context, Analytics.getStoredString(context, "app_open_ad_id"), new x3.e_2(new s1.e_2(28)),
                new AppOpenLoadCallback(context, this));
    }
}

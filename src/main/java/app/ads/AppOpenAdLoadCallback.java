/*
 * Handles the two outcomes of an app-open ad request for an AdHolder. On b it opens the gallery
 * through MyApplication and logs a failure event. On d it stores the ad in the holder, attaches a
 * com.google.ads.mediation.d_2 built from the holder, passes the holder's activity to the ad's c
 * method and logs a loaded event.
 */
package app.ads;

import android.app.Activity;

import com.example.test.MyApplication;
import com.google.android.gms.internal.ads.a6;

import app.insets.AdHolder;
import analytics.Analytics;

public final class AppOpenAdLoadCallback extends I3.b_2 {
    public final AdHolder adHolder;

    public AppOpenAdLoadCallback(AdHolder adHolder) {
        this.adHolder = adHolder;
    }

    @Override
    public final void b(x3.j_2 loadAdError) {
        new MyApplication();
        MyApplication.openGalleryAndFinish((Activity) this.adHolder.activity);
        Analytics.logEvent((Activity) this.adHolder.activity, "ad_failed_splash_admob_appopen");
    }

    @Override
    public final void d(Object ad) {
        a6 appOpenAd = (a6) ad;
        g8.j_2.e(appOpenAd, "ad");
        // The ad must be stored first, because the next lines read it back from adHolder.loadedAd
        // rather than from the local variable.
        this.adHolder.loadedAd = appOpenAd;
        appOpenAd.a().toString();
        ((a6) this.adHolder.loadedAd).b.x = new com.google.ads.mediation.d_2(this.adHolder, 1);
        Activity activity = (Activity) this.adHolder.activity;
        a6 loadedAd = (a6) this.adHolder.loadedAd;
        g8.j_2.b(loadedAd);
        loadedAd.c(activity);
        Analytics.logEvent(activity, "ad_loaded_splash_admob_appopen");
    }
}

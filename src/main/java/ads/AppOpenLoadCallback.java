/*
 * Records the outcome of an app-open ad load on a shared AppOpenManager. The failure callback b
 * logs a failure event and clears isLoadingAd. The success callback d logs a loaded event, stores
 * the loaded object as the manager's appOpenAd, then clears isLoadingAd so a later load can start.
 */
package ads;

import android.content.Context;

import com.google.android.gms.internal.ads.a6;

import analytics.Analytics;

import appopen.AppOpenManager;

import x3.j_2;

public final class AppOpenLoadCallback extends I3.b_2 {
    public final Context context;
    public final AppOpenManager appOpenManager;


    public AppOpenLoadCallback(Context context, AppOpenManager appOpenManager) {
        this.context = context;
        this.appOpenManager = appOpenManager;
    }

    @Override
    public final void b(j_2 error) {
        Analytics.logEvent(context, "ad_failed_admob_appopen");
        appOpenManager.isLoadingAd = false;
    }

    @Override
    public final void d(Object ad) {
        a6 appOpenAd = (a6) ad;
        g8.j_2.e(appOpenAd, "ad");
        Analytics.logEvent(context, "ad_loaded_admob_appopen");
        AppOpenManager manager = this.appOpenManager;
        // The object is stored before isLoadingAd is cleared, so the manager already holds it when
        // the loading flag drops.
        manager.appOpenAd = appOpenAd;
        manager.isLoadingAd = false;
        appOpenAd.a().toString();
    }
}

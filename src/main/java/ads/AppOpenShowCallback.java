/*
 * Reacts to the display lifecycle of the manager's app-open ad, with every callback clearing
 * isShowingAd. Callback a also drops the stored appOpenAd, logs an impression event and calls
 * loadAd with the same activity, so showing one ad starts fetching the next.
 */
package ads;

import X3.m_2;

import android.app.Activity;

import com.example.test.MyApplication;

import app.imaging.ImageContext;

import analytics.Analytics;

import appopen.AppOpenManager;

import x3.s_2;

public final class AppOpenShowCallback extends s_2 {
    public final AppOpenManager manager;
    public final Activity activity;


    public AppOpenShowCallback(AppOpenManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public final void a() {
        AppOpenManager manager = this.manager;
        // The shown ad is cleared before loadAd runs, so the manager holds no ad while the next
        // one loads.
        manager.appOpenAd = null;
        manager.isShowingAd = false;

        int imagesOfContext_1 = MyApplication.startedActivityCount;
        Analytics.logEvent(ImageContext.getAppContext(), "ad_impression_admob_appopen");
        this.manager.loadAd(this.activity);
    }

    @Override
    public final void c(m_2 adError) {
        this.manager.isShowingAd = false;
    }

    @Override
    public final void e() {
        this.manager.isShowingAd = false;
    }
}

/*
 * Logs AdMob banner and native ad events for one CustomBanner, with adType choosing the branch in
 * each override. The native branches also reset the static CustomBanner.isNativeLoading flag, and
 * the f branch drops the static cachedNativeAd. On failure, adMode "3" retries a banner or
 * switches a native ad to a Meta load. In other modes only native type "3" falls back to
 * loadFallbackBanner.
 */
package app.ads;

import com.example.test.customAd.CustomBanner;

import analytics.Analytics;
import ads.AdConfig;

/**
 * Ad callback for AdMob banner (type 0) and native ads
 */
public final class BannerAdCallback extends x3.b_2 {
    /**
     * Only 0 takes the banner branches; any other value, such as 1 or 2, is treated as native.
     */
    public final int adType;
    public final CustomBanner banner;

    public BannerAdCallback(CustomBanner banner, int adType) {
        this.adType = adType;
        this.banner = banner;
    }

    @Override
    public void a() {
    }

    @Override
    public final void h() {
        switch (adType) {
            case 0:
                Analytics.logEvent(banner.activity, "ad_loaded_admob_banner");
                return;
            default:
                CustomBanner.isNativeLoading = false;
                Analytics.logEvent(banner.activity, "ad_loaded_admob_native");
                return;
        }
    }

    @Override
    public final void f() {
        switch (adType) {
            case 0:
                Analytics.logEvent(banner.activity, "ad_impression_admob_banner");
                return;
            default:
                Analytics.logEvent(banner.activity, "ad_impression_admob_native");
                CustomBanner.cachedNativeAd = null;
                CustomBanner.isNativeLoading = false;
                return;
        }
    }

    @Override
    public final void b(x3.j_2 loadAdError) {
        switch (adType) {
            case 0:
                Analytics.logEvent(banner.activity, "ad_failed_admob_banner");
                // A failed banner is retried through loadBanner only in adMode "3"; in other modes
                // it just logs.
                if (g8.j_2.a(AdConfig.adMode, "3")) {
                    banner.loadBanner();
                }
                return;
            default:
                Analytics.logEvent(banner.activity, "ad_failed_admob_native");
                CustomBanner.isNativeLoading = false;
                if (g8.j_2.a(AdConfig.adMode, "3")) {
                    // Native type "5" is sent to loadMetaNativeBanner, and any other type, such as
                    // "3", goes to loadMetaNative. Both receive the same nativeType.
                    if (g8.j_2.a(banner.nativeType, "5")) {
                        banner.loadMetaNativeBanner(banner.nativeType);
                    } else {
                        banner.loadMetaNative(banner.nativeType);
                    }
                } else if (g8.j_2.a(banner.nativeType, "3")) {
                    banner.loadFallbackBanner();
                }
                return;
        }
    }

    @Override
    public void j() {
    }

    @Override
    public void y() {
    }
}

package app.ads;

import com.example.test.customAd.CustomBanner;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

import ads.AdConfig;

/**
 * Ad Listener for Facebook Banner ads
 */
public final class BannerFacebookListener implements AdListener {
    public final CustomBanner banner;

    public BannerFacebookListener(CustomBanner banner) {
        this.banner = banner;
    }

    /**
     * Only mode "4" falls back to a Google banner on a Meta error. In other modes the error is
     * ignored.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
        // Ad failed, fallback to admob
        if (g8.j_2.a(AdConfig.adMode, "4")) {
            int i = CustomBanner.adWidth;
            banner.loadGoogleBanner();
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Ad loaded callback
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Ad clicked callback
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Ad impression logged callback
    }
}

package com.example.test.customAd;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdView;

import ads.AdConfig;
import app.ads.BannerAdCallback;
import app.ads.BannerFacebookListener;
import app.ads.MetaBannerAdListener;
import analytics.Analytics;

/**
 * The ad slot at the bottom of a screen. The screen's config keys name the slot type ("0" or
 * empty: none, "1": banner, any other: native; "3" falls back to a banner, "5" uses the Meta
 * native banner) and the banner and native unit ids. AdConfig.adMode picks the network, and each
 * network's failure callback moves to the other network where the mode allows it.
 */
public class CustomBanner extends FrameLayout {
    public static boolean isNativeLoading;
    public static Object cachedNativeAd;
    public static int adWidth;

    public Activity activity;
    public String nativeType = "";
    public String bannerId = "";
    public String nativeId = "";

    public CustomBanner(Context context) {
        super(context);
    }

    public CustomBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setup(Activity activity, String typeKey, String bannerIdKey, String nativeIdKey) {
        loadAd(activity, typeKey, bannerIdKey, nativeIdKey);
    }

    public void loadAd(Activity activity, String typeKey, String bannerIdKey, String nativeIdKey) {
        this.activity = activity;
        if (Analytics.shouldSkipAds(activity)) {
            return;
        }
        nativeType = Analytics.getConfigValue(activity, typeKey);
        bannerId = Analytics.getConfigValue(activity, bannerIdKey);
        nativeId = Analytics.getConfigValue(activity, nativeIdKey);
        adWidth = getWidth();
        if (nativeType.isEmpty() || nativeType.equals("0") || AdConfig.adMode.equals("0")) {
            return;
        }
        boolean adMobFirst = AdConfig.adMode.equals("1") || AdConfig.adMode.equals("3");
        if (nativeType.equals("1")) {
            if (adMobFirst) {
                loadGoogleBanner();
            } else {
                loadBanner();
            }
        } else if (adMobFirst) {
            loadGoogleNative(nativeId);
        } else if (nativeType.equals("5")) {
            loadMetaNativeBanner(nativeType);
        } else {
            loadMetaNative(nativeType);
        }
    }

    /** Meta banner; its failure falls back to AdMob in mode "4". */
    public void loadBanner() {
        com.facebook.ads.AdView adView = new com.facebook.ads.AdView(activity, bannerId);
        removeAllViews();
        addView(adView);
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(new BannerFacebookListener(this)).build());
    }

    /** AdMob banner; its failure falls back to Meta in mode "3". */
    public void loadGoogleBanner() {
        AdView adView = new AdView(activity);
        adView.setAdUnitId(bannerId);
        adView.setAdListener(new BannerAdCallback(this, 0));
        removeAllViews();
        addView(adView);
        adView.loadAd(new x3.e_2(new s1.e_2(28)));
    }

    /** The banner a failed AdMob native of type "3" is replaced with. */
    public void loadFallbackBanner() {
        loadGoogleBanner();
    }

    public void loadGoogleNative(String unitId) {
        isNativeLoading = true;
        new AdLoader(activity, unitId, new BannerAdCallback(this, 1)).loadAd(new x3.e_2(new s1.e_2(28)));
    }

    public void loadMetaNative(String type) {
        loadMeta(new NativeAd(activity, nativeId), 0);
    }

    public void loadMetaNativeBanner(String type) {
        loadMeta(new NativeBannerAd(activity, nativeId), 1);
    }

    private void loadMeta(NativeAdBase nativeAd, int clickMode) {
        NativeAdLayout adLayout = new NativeAdLayout(activity);
        removeAllViews();
        addView(adLayout);
        nativeAd.loadAd(nativeAd.buildLoadAdConfig()
                .withAdListener(new MetaBannerAdListener(this, nativeId, nativeAd, adLayout, clickMode)).build());
    }
}

package com.google.ads.mediation;

import android.app.Activity;

import com.example.test.MyApplication;

import app.ads.AdController;
import app.ads.InterstitialAdManager;
import app.ads.InterstitialListener;
import app.docscanner.ui.ChooserController;
import app.insets.AdHolder;

/**
 * The app's full-screen callback for a shown AdMob ad; kind 1 is the splash app-open ad (target
 * AdHolder), 2 the rewarded ad (AdController), 3 the interstitial (InterstitialAdManager). When the
 * ad closes or cannot be shown, the screen's own flow goes on.
 */
public final class d_2 extends x3.s_2 {
    public final Object target;
    public final int kind;

    public d_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void a() {
        finish(true);
    }

    @Override
    public void c(X3.m_2 adError) {
        finish(false);
    }

    private void finish(boolean closed) {
        switch (kind) {
            case 1:
                MyApplication.openGalleryAndFinish((Activity) ((AdHolder) target).activity);
                return;
            case 2: {
                AdController controller = (AdController) target;
                controller.interstitialAd = null;
                ChooserController listener = controller.listener;
                if (listener != null) {
                    if (closed) {
                        listener.onRewardedAdClosed();
                    } else {
                        listener.onRewardedAdFailed();
                    }
                }
                return;
            }
            default: {
                InterstitialAdManager.adMobInterstitial = null;
                InterstitialListener listener = ((InterstitialAdManager) target).listener;
                if (listener != null) {
                    if (closed) {
                        listener.onInterstitialClosed();
                    } else {
                        listener.onInterstitialFailed();
                    }
                }
            }
        }
    }
}

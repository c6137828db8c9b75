/*
 * Drives the interstitial, rewarded and banner ad paths under Robolectric and checks what each
 * does when no ad arrives. Failure callbacks are delivered by idling the main looper. The managers
 * keep loading state in static fields, so every test saves the ad mode and clears that state
 * afterwards.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.example.test.Activity.Document.ToolsActivity;
import com.example.test.customAd.CustomBanner;

import java.util.ArrayList;

import ads.AdConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Each ad flow with the ad stand-ins, which never fill a request: the failure path has to let the
 * user's action go on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AdFailureFlowsTest {

    /**
     * Records listener calls in order, so tests can check both which callbacks came and how many.
     */
    private static final class RecordingListener implements InterstitialListener {
        final ArrayList<String> calls = new ArrayList<>();

        @Override
        public void onInterstitialClosed() {
            calls.add("closed");
        }

        @Override
        public void onInterstitialLoaded() {
            calls.add("loaded");
        }

        @Override
        public void onInterstitialFailed() {
            calls.add("failed");
        }
    }

    /**
     * Captured when JUnit creates the instance for each test, before the test changes the static
     * mode.
     */
    private final String adMode = AdConfig.adMode;

    @After
    public void restoreMode() {
        AdConfig.adMode = adMode;
        // These statics outlive a test instance, so a leftover ad or loading flag would leak into
        // the next test.
        InterstitialAdManager.adMobInterstitial = null;
        InterstitialAdManager.interstitialAd = null;
        InterstitialAdManager.isLoading = false;
    }

    @Test
    public void interstitialLoadFailureRunsThePendingActionAndShowFallsThrough() {
        AdConfig.adMode = "1";
        InterstitialAdManager manager = new InterstitialAdManager(Robolectric.buildActivity(android.app.Activity.class).get());
        RecordingListener listener = new RecordingListener();
        manager.listener = listener;
        manager.placementId = "1";

        manager.loadAdMob();
        assertTrue(InterstitialAdManager.isLoading);
        shadowOf(Looper.getMainLooper()).idle();

        // After the failure callback runs, the load flag is down and no ad is kept. Yet the
        // listener's first call is "loaded", so a waiting action goes on; showing with no ad then
        // records "failed".
        assertFalse(InterstitialAdManager.isLoading);
        assertNull(InterstitialAdManager.adMobInterstitial);
        assertEquals("loaded", listener.calls.get(0));
        manager.showAd();
        assertEquals("failed", listener.calls.get(1));
    }

    @Test
    public void metaInterstitialFailureInMode4FallsBackToAdMobOnce() {
        AdConfig.adMode = "4";
        InterstitialAdManager manager = new InterstitialAdManager(Robolectric.buildActivity(android.app.Activity.class).get());
        RecordingListener listener = new RecordingListener();
        manager.listener = listener;

        manager.loadMetaAd();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(InterstitialAdManager.interstitialAd);
        assertFalse(InterstitialAdManager.isLoading);
        // Exactly one call means the fallback from the Meta failure to AdMob produced a single
        // "loaded" report, not one per network.
        assertEquals(1, listener.calls.size());
        assertEquals("loaded", listener.calls.get(0));
    }

    @Test
    public void rewardedLoadFailureClosesTheLoadingDialog() {
        AdConfig.adMode = "1";
        ToolsActivity activity = Robolectric.buildActivity(ToolsActivity.class).get();
        AdController controller = new AdController(activity);
        // The dialog is shown on a separate activity that has gone through setup. The failure
        // callback below is called directly, with no looper step, so the dialog must already be
        // dismissed when it returns.
        Dialog dialog = new Dialog(Robolectric.buildActivity(android.app.Activity.class).setup().get());
        dialog.show();
        controller.setLoadingDialog(dialog);

        new RewardedAdLoadCallback(controller, false).b(new x3.j_2(3, "No fill."));

        assertFalse(dialog.isShowing());
        assertNull(controller.interstitialAd);
    }

    @Test
    public void failedAdMobBannerFallsBackToMetaInMode3AndStops() {
        AdConfig.adMode = "3";
        CustomBanner banner = new CustomBanner(Robolectric.buildActivity(android.app.Activity.class).get());
        banner.activity = Robolectric.buildActivity(android.app.Activity.class).get();

        banner.loadGoogleBanner();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0) instanceof com.facebook.ads.AdView);
        // One child that is a Meta AdView shows the fallback happened; a looper that is still idle
        // afterwards shows no further load was queued.
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
    }
}

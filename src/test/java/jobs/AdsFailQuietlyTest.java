package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import com.example.test.Activity.Document.SignatureListActivity;
import com.example.test.Activity.Document.ToolsActivity;
import com.example.test.PdfToolsData.Activity.TextToPdfActivity;

import ads.AdConfig;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import prefs.AppGlobals;

/**
 * Ads failing quietly on the tools screen: a locked tool asks for a rewarded ad, the ad stand-in
 * answers no fill, the loading dialog goes away and the screen stays usable with the tool locked.
 * With ads off for the placement (nothing stored), each locked tool opens without an ad.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsFailQuietlyTest {

    private final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
    private final String adMode = AdConfig.adMode;

    @After
    public void restoreMode() {
        AdConfig.adMode = adMode;
        // The app's preferences outlive a test (AppGlobals is static): later tests start with none stored.
        ((SharedPreferences) AppGlobals.instance.preferences).edit().clear().commit();
    }

    @Test
    public void lockedToolWithNoFillKeepsTheScreenAndTheLock() {
        AdConfig.adMode = "1";
        SharedPreferences preferences = (SharedPreferences) AppGlobals.instance.preferences;
        // The placement is on, as a remote setting would turn it on.
        preferences.edit().putString("unlock_tools_reward_type", "1").commit();
        ToolsActivity tools = Robolectric.buildActivity(ToolsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ToolsActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        app.clearNextStartedActivities();

        assertTrue(ToolsActivity.binding.rowNine.performClick());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(tools.rewardAdHelper.interstitialAd);
        assertNull(app.getNextStartedActivity());
        assertEquals(View.VISIBLE, ToolsActivity.binding.signUnlock.getVisibility());
        assertEquals("", preferences.getString("pref_unlock_sign_date", ""));
        assertFalse(tools.isFinishing());

        // Unlocked for today (as a watched reward does), the same row opens its tool.
        preferences.edit().putString("pref_unlock_sign_date", new SimpleDateFormat("MM/dd/yyyy").format(new Date())).commit();
        assertTrue(ToolsActivity.binding.rowNine.performClick());
        assertEquals(SignatureListActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withNoPlacementStoredEachLockedToolOpensWithoutAnAd() {
        Robolectric.buildActivity(ToolsActivity.class).setup();
        ToolsActivity.binding.rowNine.performClick();
        assertEquals(SignatureListActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        ToolsActivity.binding.rowSix.performClick();
        assertTrue(app.getNextStartedActivity().getBooleanExtra("organize", false));
        ToolsActivity.binding.rowEleven.performClick();
        assertEquals(TextToPdfActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        assertEquals(View.VISIBLE, ToolsActivity.binding.signUnlock.getVisibility());
    }
}

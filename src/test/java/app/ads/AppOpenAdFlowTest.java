package app.ads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import ads.AdManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The app-open ad at foreground: with the ad stand-in every request gets no fill, and the manager
 * must be left ready to ask again at the next foreground.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppOpenAdFlowTest {

    @Test
    public void failedLoadLeavesNoAdAndAllowsTheNextRequest() {
        Context context = RuntimeEnvironment.getApplication();
        AdManager manager = new AdManager(0);

        manager.load(context);
        assertTrue(manager.isLoadingAd);
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(manager.isLoadingAd);
        assertNull(manager.appOpenAd);
        manager.load(context);
        assertTrue(manager.isLoadingAd);
    }
}

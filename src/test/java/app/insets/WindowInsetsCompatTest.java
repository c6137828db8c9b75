/*
 * Builds platform insets in which all three kinds differ, wraps them in WindowInsetsCompat and
 * reads back the four side getters.
 */
package app.insets;

import static org.junit.Assert.assertEquals;

import android.graphics.Insets;
import android.view.WindowInsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The side getters of WindowInsetsCompat report the system window insets of the platform insets,
 * not the gesture or tappable ones.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WindowInsetsCompatTest {

    @Test
    public void sidesComeFromTheSystemWindowInsets() {
        // Each kind gets its own values: the system window insets are 1, 2, 3 and 4, the gesture
        // insets 40, 30, 20 and 10, and the tappable insets 9 on every side, so a getter that
        // reads the wrong kind fails its assertion.
        WindowInsets platform = new WindowInsets.Builder()
                .setSystemWindowInsets(Insets.of(1, 2, 3, 4))
                .setSystemGestureInsets(Insets.of(40, 30, 20, 10))
                .setTappableElementInsets(Insets.of(9, 9, 9, 9))
                .build();

        WindowInsetsCompat insets = new WindowInsetsCompat(platform);

        assertEquals(1, insets.getLeft());
        assertEquals(2, insets.getTop());
        assertEquals(3, insets.getRight());
        assertEquals(4, insets.getBottom());
    }
}

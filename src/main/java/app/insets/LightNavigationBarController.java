/*
 * Extends the base's flag-based status-bar control to the navigation bar by toggling the light bit
 * on the window's decor view.
 */
package app.insets;

import android.view.View;
import android.view.Window;

import keyboard.KeyboardController;

public final class LightNavigationBarController extends StatusBarControllerBase {
    public LightNavigationBarController(Window window, KeyboardController keyboardController) {
        super(window, keyboardController);
    }

    @Override
    public final void setLightNavigationBar(boolean enabled) {
        if (enabled) {
            Window window = this.window;
            // Clearing FLAG_TRANSLUCENT_NAVIGATION and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
            // lets the window draw the bar, which the light flag 0x10 needs. Disabling clears only
            // that bit.
            window.clearFlags(134217728);
            window.addFlags(-2147483648);
            View view = window.getDecorView();
            view.setSystemUiVisibility(view.getSystemUiVisibility() | 0x10);
        } else {
            clearSystemUiFlags(16);
        }
    }
}

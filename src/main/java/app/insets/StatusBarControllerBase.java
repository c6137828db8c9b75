/*
 * Controls light status-bar mode through the window's systemUiVisibility flags and gives
 * subclasses the window and clearSystemUiFlags for other bars.
 */
package app.insets;

import android.view.View;
import android.view.Window;

import keyboard.KeyboardController;
import windowcontrol.BarsAppearanceController;

public class StatusBarControllerBase extends BarsAppearanceController {
    public final Window window;

    public StatusBarControllerBase(Window window, KeyboardController keyboardController) {
        super(0);
        this.window = window;
    }

    public final void clearSystemUiFlags(int flags) {
        View view = this.window.getDecorView();
        // Clears only the given bits and keeps the rest, so 0x2010 with flags 0x2000 becomes 0x10.
        view.setSystemUiVisibility(view.getSystemUiVisibility() & ~flags);
    }

    @Override
    public final boolean isLightStatusBar() {
        int i = this.window.getDecorView().getSystemUiVisibility();
        // 0x2000 is View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, so the answer reflects the decor view's
        // current flags.
        return ((i & 0x2000) != 0);
    }

    @Override
    public final void setLightStatusBar(boolean enabled) {
        if (enabled) {
            Window window = this.window;
            // 67108864 is FLAG_TRANSLUCENT_STATUS and -2147483648 is
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS; the window must draw the bar background itself
            // for the light flag to apply.
            window.clearFlags(67108864);
            window.addFlags(-2147483648);
            View view = window.getDecorView();
            view.setSystemUiVisibility(view.getSystemUiVisibility() | 0x2000);
        } else {
            clearSystemUiFlags(8192);
        }
    }
}

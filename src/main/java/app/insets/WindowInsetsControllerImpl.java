/*
 * Light-bar control through a platform WindowInsetsController, with the legacy systemUiVisibility
 * bits mirrored on a window's decor view as well. The constructor does not set window, so the
 * mirroring is skipped until that field is assigned, while the helper call on the controller runs
 * either way.
 */
package app.insets;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

import keyboard.KeyboardController;
import windowcontrol.BarsAppearanceController;

public final class WindowInsetsControllerImpl extends BarsAppearanceController {
    public final WindowInsetsController controller;
    public Window window;

    public WindowInsetsControllerImpl(WindowInsetsController controller, KeyboardController keyboardController) {
        super(0);
        this.controller = controller;
    }

    @Override
    public final void setLightNavigationBar(boolean enabled) {
        if (enabled) {
            // In both branches the decor view flag 0x10, the light navigation bar bit, is changed
            // before the controller call.
            if (this.window != null) {
                View view = this.window.getDecorView();
                view.setSystemUiVisibility(view.getSystemUiVisibility() | 0x10);
            }
            WindowInsetsControllerHelper.setLightNavigationBars(this.controller);
        } else {
            View view;
            if (this.window != null) {
                view = this.window.getDecorView();
                // 0xFFFFFFEF is ~0x10 and 0xFFFFDFFF below is ~0x2000, so each clear removes only
                // its own light-bar bit.
                view.setSystemUiVisibility(view.getSystemUiVisibility() & 0xFFFFFFEF);
            }
            WindowInsetsControllerHelper.clearLightNavigationBars(this.controller);
        }
    }

    @Override
    public final void setLightStatusBar(boolean enabled) {
        if (enabled) {
            if (this.window != null) {
                View view = this.window.getDecorView();
                view.setSystemUiVisibility(view.getSystemUiVisibility() | 0x2000);
            }
            WindowInsetsControllerHelper.setLightStatusBars(this.controller);
        } else {
            View view;
            if (this.window != null) {
                view = this.window.getDecorView();
                view.setSystemUiVisibility(view.getSystemUiVisibility() & 0xFFFFDFFF);
            }
            WindowInsetsControllerHelper.clearLightStatusBars(this.controller);
        }
    }

    @Override
    public final boolean isLightStatusBar() {
        WindowInsetsControllerHelper.ensureController(this.controller);
        // Unlike the setters, this reads only the controller. 0x8 is APPEARANCE_LIGHT_STATUS_BARS,
        // so a decor-view flag on its own does not count.
        return (controller.getSystemBarsAppearance() & 0x8) != 0;
    }
}

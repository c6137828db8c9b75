// Shim for the window callback that AppCompat's toolbar action bar builds its menu through (android.view.Window.Callback).
package app.actionbar;

import android.view.Window;

public interface PanelCallback extends Window.Callback {
}

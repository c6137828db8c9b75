// Stand-in for AppCompat's ToolbarActionBar (restricted): the toolbar whose menu is rebuilt and the callback that fills it.
package app.actionbar;

import android.view.Menu;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

public class PanelHolder {
    public final Toolbar toolbar;
    public final Window.Callback callback;

    public PanelHolder(Toolbar toolbar, Window.Callback callback) {
        this.toolbar = toolbar;
        this.callback = callback;
    }

    public Menu getPanelMenu() {
        return toolbar.getMenu();
    }
}

// Stand-in for AppCompat's MenuBuilder.Callback.
package menus;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

public interface MenuCallback {
    boolean onMenuItemSelected(MenuBuilder menu, MenuItem item);

    void onMenuModeChange(MenuBuilder menu);
}

// Stand-in for AppCompat's MenuBuilder.Callback.
package menus;

import android.view.MenuItem;

public interface MenuCallback {
    boolean onMenuItemSelected(MenuList menu, MenuItem item);

    void onMenuModeChange(MenuList menu);
}

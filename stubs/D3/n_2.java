// Shim for androidx.appcompat.widget.PopupMenu (D3.n_2): x is its menu (MenuBuilder), z its popup helper (o.v_2), A the item click listener (read by its menu callback, MultiTypeBridge).
package D3;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;

public class n_2 {
    public final MenuBuilder x;
    public final o.v_2 z;
    public Object A;

    public n_2(Context context, View anchor) {
        x = new MenuBuilder(context);
        x.setCallback(new MenuBuilder.Callback() {
            @Override
            public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
                return new app.bridge.MultiTypeBridge(n_2.this, 0).onMenuItemSelected(menu, item);
            }

            @Override
            public void onMenuModeChange(MenuBuilder menu) {
            }
        });
        z = new o.v_2(context, x, anchor);
    }
}

// Shim for androidx.appcompat.widget.PopupMenu (D3.n_2): x is its menu (o.l), z its popup helper (o.v_2), A the item click listener.
package D3;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.PopupMenu;

public class n_2 {
    public final o.l x;
    public final o.v_2 z;
    public Object A;

    public n_2(Context context, View anchor) {
        x = new o.l(context);
        x.setCallback(new MenuBuilder.Callback() {
            @Override
            public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
                return A != null && ((PopupMenu.OnMenuItemClickListener) A).onMenuItemClick(item);
            }

            @Override
            public void onMenuModeChange(MenuBuilder menu) {
            }
        });
        z = new o.v_2(context, x, anchor);
    }
}

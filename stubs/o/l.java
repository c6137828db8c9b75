// Shim for androidx.appcompat.view.menu.MenuBuilder (o.l).
package o;

import android.content.Context;


public class l extends menus.MenuList {
    public l(Context context) {
        super(context);
    }
}

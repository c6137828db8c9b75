// Shim for androidx.appcompat.view.menu.MenuPopupHelper (o.v_2): e is the anchor, b() isShowing, d(...) shows the popup at its anchor.
package o;

import android.content.Context;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;

public class v_2 extends MenuPopupHelper {
    public View e;

    public v_2(Context context, MenuBuilder menu, View anchor) {
        super(context, menu, anchor);
        this.e = anchor;
    }

    public boolean b() {
        return isShowing();
    }

    public void d(int x, int y, boolean useOffsets, boolean showTitle) {
        show();
    }
}

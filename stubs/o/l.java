// Shim for androidx.appcompat.view.menu.MenuBuilder (o.l).
package o;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

public class l extends MenuBuilder {
    public l(Context context) {
        super(context);
    }
}

// Shim for AppCompat's MenuBuilder.
package menus;

import android.content.Context;
import androidx.appcompat.view.menu.MenuBuilder;

public class MenuList extends MenuBuilder {
    public MenuList(Context context) {
        super(context);
    }
}

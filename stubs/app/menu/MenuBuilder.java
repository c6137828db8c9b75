// Shim for AppCompat's MenuBuilder (served): pauses and resumes item-change dispatch.
package app.menu;

import android.content.Context;

public class MenuBuilder extends androidx.appcompat.view.menu.MenuBuilder {
    public MenuBuilder(Context context) {
        super(context);
    }

    public void stopDispatch() {
        stopDispatchingItemsChanged();
    }

    public void startDispatch() {
        startDispatchingItemsChanged();
    }
}

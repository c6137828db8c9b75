// Stand-in for AppCompat's toolbar action bar state that its menu callback reads.
package appbar;

import androidx.appcompat.view.WindowCallbackWrapper;
import androidx.appcompat.widget.Toolbar;

public class ToolbarMenuCallback {
    public final DecorToolbar decorToolbar = new DecorToolbar();
    public WindowCallbackWrapper windowCallback;

    public static class DecorToolbar {
        public Toolbar toolbar;
    }
}

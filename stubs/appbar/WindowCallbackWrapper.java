// Shim for AppCompat's WindowCallbackWrapper.
package appbar;

import android.view.Window;

public class WindowCallbackWrapper extends androidx.appcompat.view.WindowCallbackWrapper {
    public WindowCallbackWrapper(Window.Callback wrapped) {
        super(wrapped);
    }
}

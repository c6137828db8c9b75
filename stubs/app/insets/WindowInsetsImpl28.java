// Shim for androidx.core.view.WindowInsetsCompat.Impl28 (app.insets.WindowInsetsImpl28): adds consuming the display cutout.
package app.insets;

import android.view.WindowInsets;

public class WindowInsetsImpl28 extends WindowInsetsImpl20 {
    public WindowInsetsImpl28(WindowInsetsCompat host, WindowInsets insets) {
        super(host, insets);
    }

    @Override
    public WindowInsetsCompat getMandatoryInsets() {
        return new WindowInsetsCompat(platformInsets.consumeDisplayCutout());
    }
}

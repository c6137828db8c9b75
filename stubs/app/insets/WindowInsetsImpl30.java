// Shim for androidx.core.view.WindowInsetsCompat.Impl30 (app.insets.WindowInsetsImpl30): adds insets by type and the consumed constant.
package app.insets;

import android.view.WindowInsets;

import graphics.EdgeInsets;

public class WindowInsetsImpl30 extends WindowInsetsImpl29 {
    public static final WindowInsetsCompat CONSUMED = new WindowInsetsCompat(WindowInsets.CONSUMED);

    public WindowInsetsImpl30(WindowInsetsCompat host, WindowInsets insets) {
        super(host, insets);
    }

    @Override
    public EdgeInsets getInsetsForType(int type) {
        return EdgeInsets.of(platformInsets.getInsets(type));
    }
}

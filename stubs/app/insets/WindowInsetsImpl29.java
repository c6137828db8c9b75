// Shim for androidx.core.view.WindowInsetsCompat.Impl29 (app.insets.WindowInsetsImpl29): adds the gesture and tappable insets.
package app.insets;

import android.view.WindowInsets;

import graphics.EdgeInsets;

public class WindowInsetsImpl29 extends WindowInsetsImpl28 {
    public WindowInsetsImpl29(WindowInsetsCompat host, WindowInsets insets) {
        super(host, insets);
    }

    @Override
    public EdgeInsets getSystemGestureInsets() {
        return EdgeInsets.of(platformInsets.getSystemGestureInsets());
    }

    @Override
    public EdgeInsets getMandatorySystemGestureInsets() {
        return EdgeInsets.of(platformInsets.getMandatorySystemGestureInsets());
    }

    @Override
    public EdgeInsets getTappableElementInsets() {
        return EdgeInsets.of(platformInsets.getTappableElementInsets());
    }
}

// Shim for androidx.core.view.WindowInsetsCompat.Impl20/21 (app.insets.WindowInsetsImpl20): system window and stable insets read from the platform.
package app.insets;

import android.view.WindowInsets;

import graphics.EdgeInsets;

public class WindowInsetsImpl20 extends HasPlatformInsets {
    public WindowInsetsImpl20(WindowInsetsCompat host, WindowInsets insets) {
        super(host, insets);
    }

    @Override
    public EdgeInsets getSystemWindowInsets() {
        return EdgeInsets.of(platformInsets.getSystemWindowInsetLeft(), platformInsets.getSystemWindowInsetTop(),
                platformInsets.getSystemWindowInsetRight(), platformInsets.getSystemWindowInsetBottom());
    }

    @Override
    public boolean isRound() {
        return platformInsets.isRound();
    }

    @Override
    public boolean isConsumed() {
        return platformInsets.isConsumed();
    }

    @Override
    public WindowInsetsCompat getSystemInsets() {
        return new WindowInsetsCompat(platformInsets.consumeSystemWindowInsets());
    }

    @Override
    public WindowInsetsCompat getStableInsets() {
        return new WindowInsetsCompat(platformInsets.consumeStableInsets());
    }
}

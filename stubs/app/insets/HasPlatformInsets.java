// Shim for androidx.core.view.WindowInsetsCompat.Impl20's platform part (app.insets.HasPlatformInsets): an implementation backed by platform WindowInsets.
package app.insets;

import android.view.WindowInsets;

public abstract class HasPlatformInsets extends WindowInsetsBase {
    public final WindowInsets platformInsets;

    public HasPlatformInsets(WindowInsetsCompat host, WindowInsets insets) {
        super(host);
        this.platformInsets = insets;
    }
}

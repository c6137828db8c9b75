// Shim for androidx.core.view.WindowInsetsCompat.BuilderImpl20 (app.insets.BuilderApi20): replaces the system window insets of the platform insets.
package app.insets;

import android.view.WindowInsets;

import graphics.EdgeInsets;

public class BuilderApi20 extends WindowInsetsBuilderBase {
    private WindowInsets insets;

    /**
     * Unlike androidx, makes no platform insets, so setInsets then does nothing.
     */
    public BuilderApi20() {
    }

    public BuilderApi20(WindowInsetsCompat start) {
        this.insets = start.toWindowInsets();
    }

    @Override
    public void setInsets(EdgeInsets value) {
        if (insets != null) {
            insets = insets.replaceSystemWindowInsets(value.left, value.top, value.right, value.bottom);
        }
    }

    @Override
    public WindowInsetsCompat build() {
        return insets == null ? new WindowInsetsCompat() : new WindowInsetsCompat(insets);
    }
}

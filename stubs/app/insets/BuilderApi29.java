// Shim for androidx.core.view.WindowInsetsCompat.BuilderImpl29 (app.insets.BuilderApi29): a platform WindowInsets.Builder.
package app.insets;

import android.view.WindowInsets;

import graphics.EdgeInsets;

public class BuilderApi29 extends WindowInsetsBuilderBase {
    public final WindowInsets.Builder builder;

    public BuilderApi29() {
        this.builder = new WindowInsets.Builder();
    }

    public BuilderApi29(WindowInsetsCompat start) {
        WindowInsets insets = start.toWindowInsets();
        this.builder = insets == null ? new WindowInsets.Builder() : new WindowInsets.Builder(insets);
    }

    @Override
    public void setInsets(EdgeInsets insets) {
        builder.setSystemWindowInsets(insets.toPlatformInsets());
    }

    @Override
    public WindowInsetsCompat build() {
        return new WindowInsetsCompat(builder.build());
    }
}

// Shim for androidx.core.view.WindowInsetsCompat.BuilderImpl (app.insets.WindowInsetsBuilderBase): builds insets from a start value.
package app.insets;

import graphics.EdgeInsets;

public abstract class WindowInsetsBuilderBase {
    /** Sets the system window insets. */
    public abstract void setInsets(EdgeInsets insets);

    public abstract WindowInsetsCompat build();
}

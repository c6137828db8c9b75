// Shim for androidx.core.view.ContentInfoCompat (app.insets.Compat): holds the implementation it was built from.
package app.insets;

public final class Compat {
    public final Object impl;

    public Compat(Object impl) {
        this.impl = impl;
    }
}

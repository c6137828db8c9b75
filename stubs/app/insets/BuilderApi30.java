// Shim for androidx.core.view.WindowInsetsCompat.BuilderImpl30 (app.insets.BuilderApi30).
package app.insets;

/**
 * No per-type setters here.
 */
public class BuilderApi30 extends BuilderApi29 {
    public BuilderApi30() {
    }

    public BuilderApi30(WindowInsetsCompat start) {
        super(start);
    }
}

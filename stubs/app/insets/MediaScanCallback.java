// Shim for androidx.core.view.ViewCompat.Api23Impl (app.insets.MediaScanCallback): the root window insets of a view.
package app.insets;

import android.view.View;
import android.view.WindowInsets;

public final class MediaScanCallback {
    private MediaScanCallback() {
    }

    /** The view's root insets, or null before it is attached. */
    public static WindowInsetsCompat getRootInsets(View view) {
        WindowInsets root = view.getRootWindowInsets();
        if (root == null) {
            return null;
        }
        WindowInsetsCompat insets = new WindowInsetsCompat(root);
        insets.mImpl.setRootWindowInsets(insets);
        insets.mImpl.onViewAttached(view.getRootView());
        return insets;
    }
}

// Shim for AppCompat's ActionMode (selection.SelectionCallback): finishActionMode ends the wrapped mode.
package selection;

import androidx.appcompat.view.ActionMode;

public final class SelectionCallback {
    public final ActionMode mode;

    public SelectionCallback(ActionMode mode) {
        this.mode = mode;
    }

    public void finishActionMode() {
        mode.finish();
    }
}

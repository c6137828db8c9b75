// Shim for androidx.customview.widget.ViewDragHelper (served), as sheet behaviours use it.
package app.drag;

public final class ViewDragHelper {
    public final androidx.customview.widget.ViewDragHelper helper;

    public ViewDragHelper(androidx.customview.widget.ViewDragHelper helper) {
        this.helper = helper;
    }

    /** Moves a settling view one step on; true while it is still settling. */
    public boolean continueSettling() {
        return helper.continueSettling(true);
    }

    public boolean isSettling() {
        return continueSettling();
    }

    public void setState(int state) {
        if (state == androidx.customview.widget.ViewDragHelper.STATE_IDLE) {
            helper.abort();
        }
    }
}

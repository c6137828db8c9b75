// Stand-in for Material's bottom-sheet settling tracker (package-private in Material).
package app.sheet;

import android.view.View;

import app.runner.DispatchTask;

public final class SheetSettleTask {
    public boolean pendingSettle;
    public Object sheet;
    public app.drag.ViewDragHelper dragHelper;
    public int targetState;
    public View view;

    /** Posts the next settling step toward state on the sheet's view. */
    public void settle(int state) {
        targetState = state;
        if (view != null && !pendingSettle) {
            pendingSettle = true;
            view.postOnAnimation(new DispatchTask(this, 16));
        }
    }
}

// Stand-in for Material's side-sheet settling tracker (package-private in Material).
package sheet;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

import app.background.TaskRunnable;
import app.drag.ViewDragHelper;

public final class SheetSettleTask {
    public boolean posted;
    public Object behavior;
    public ViewDragHelper dragHelper;
    public int targetState;
    public View view;

    /** Posts the next settling step toward state on the sheet's view. */
    public void settle(int state) {
        targetState = state;
        if (view != null && !posted) {
            posted = true;
            view.postOnAnimation(new TaskRunnable(this, 18));
        }
    }
}

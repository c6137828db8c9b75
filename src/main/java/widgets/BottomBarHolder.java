package widgets;

import android.widget.LinearLayout;

/** View binding of the progress layout that the filter screen includes. */
public final class BottomBarHolder {
    public final LinearLayout root;

    public BottomBarHolder(LinearLayout root) {
        this.root = root;
    }
}

// Stand-in for androidx.core ListViewAutoScrollHelper's scroll state (private in core): scrolls a
// list while its ramp runs and the list can still move.
package app.autoscroll;

import android.view.View;
import android.widget.ListView;

public class SmoothScroller {
    public final ListView list;
    public final View view;
    public final ScrollInterpolator scroller = new ScrollInterpolator();
    public boolean running;
    public boolean start;
    public boolean needsCancel;

    public SmoothScroller(ListView list) {
        this.list = list;
        this.view = list;
    }

    /** True while the list can still scroll in the ramp's direction. */
    public boolean update() {
        return scroller.velocity != 0 && list.canScrollList(scroller.velocity > 0 ? 1 : -1);
    }
}

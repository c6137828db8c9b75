/*
 * Delays binding a fragment until its frame is attached. Each layout change is checked, and once
 * the frame has a parent the listener unregisters itself and asks the adapter to bind the holder's
 * fragment.
 */
package app.tabs;

import android.view.View;
import android.widget.FrameLayout;

import app.documents.TabsStateAdapter;

public final class LayoutChangeRemover implements View.OnLayoutChangeListener {

    public final TabsStateAdapter host;
    public final FrameLayout frame;
    public final TabViewHolder holder;

    public LayoutChangeRemover(TabsStateAdapter host, FrameLayout frame, TabViewHolder holder) {
        this.host = host;
        this.frame = frame;
        this.holder = holder;
    }

    @Override
    public final void onLayoutChange(View view, int l, int t, int r, int b, int oldL, int oldT, int oldR, int oldB) {
        if (this.frame.getParent() != null) {
            // Removal comes first so that later layouts of the frame do not bind again.
            this.frame.removeOnLayoutChangeListener(this);
            TabsStateAdapter adapter = this.host;
            adapter.bindFragment(this.holder);
        }
    }
}

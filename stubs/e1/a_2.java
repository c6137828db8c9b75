// Shim for FragmentStateAdapter's holder layout listener (e1.a_2): once the frame has a parent it places the holder's fragment.
package e1;

import android.view.View;
import android.widget.FrameLayout;

import app.documents.TabsStateAdapter;
import app.tabs.TabViewHolder;

public final class a_2 implements View.OnLayoutChangeListener {
    public final TabsStateAdapter adapter;
    public final FrameLayout container;
    public final TabViewHolder holder;

    public a_2(TabsStateAdapter adapter, FrameLayout container, TabViewHolder holder) {
        this.adapter = adapter;
        this.container = container;
        this.holder = holder;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop,
            int oldRight, int oldBottom) {
        if (container.getParent() != null) {
            container.removeOnLayoutChangeListener(this);
            adapter.bindFragment(holder);
        }
    }
}

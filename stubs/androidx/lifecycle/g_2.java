// Shim for the lifecycle observer of androidx.viewpager2's FragmentStateAdapter (androidx.lifecycle.g_2): once transactions are allowed again it stops observing and places the holder's fragment.
package androidx.lifecycle;

import android.widget.FrameLayout;

import app.documents.TabsStateAdapter;
import app.tabs.TabViewHolder;

public final class g_2 implements LifecycleEventObserver {
    public final TabsStateAdapter adapter;
    public final TabViewHolder holder;

    public g_2(TabsStateAdapter adapter, TabViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (adapter.fragmentManager.L()) {
            return;
        }
        source.getLifecycle().removeObserver(this);
        if (((FrameLayout) holder.a).isAttachedToWindow()) {
            adapter.bindFragment(holder);
        }
    }
}

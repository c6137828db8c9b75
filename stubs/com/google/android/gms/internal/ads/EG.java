// Stand-in for viewpager2's fragment lifecycle enforcer kept by TabsStateAdapter: a primary item id, the pager and the
// registered callbacks (b page callback, c data observer, d lifecycle observer, e pager, f adapter).
package com.google.android.gms.internal.ads;

import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class EG {
    public long a;
    public Object b;
    public Object c;
    public Object d;
    public ViewPager2 e;
    public Object f;

    /** The pager that owns recyclerView. */
    public static ViewPager2 a(RecyclerView recyclerView) {
        ViewParent parent = recyclerView.getParent();
        if (parent instanceof ViewPager2) {
            return (ViewPager2) parent;
        }
        throw new IllegalStateException("Expected ViewPager2 instance. Got: " + parent);
    }

    /** Records the item the pager shows as the primary one once it is at rest. */
    public void b(boolean dataSetChanged) {
        if (e == null || e.getScrollState() != ViewPager2.SCROLL_STATE_IDLE) {
            return;
        }
        O0.I_2 adapter = (O0.I_2) f;
        int position = e.getCurrentItem();
        if (position < adapter.a()) {
            a = adapter.b(position);
        }
    }
}

/*
 * Forwards pager events to a weakly held tab layout, skipping each call once the layout has been
 * collected, and tracks the current and previous scroll states to choose the flags passed to m and
 * k.
 */
package app.tabs2;

import tabs.TabLayout;

import pager.OnPageChangeListener;

import java.lang.ref.WeakReference;

public final class TabPageChangeListener implements OnPageChangeListener {
    public int previousScrollState;
    public int scrollState;
    public final WeakReference layoutRef;

    public TabPageChangeListener(TabLayout tabLayout) {
        this.layoutRef = new WeakReference(tabLayout);
    }

    public final void onPageScrollStateChanged(int state) {
        this.previousScrollState = this.scrollState;
        this.scrollState = state;
        TabLayout tabLayout = (TabLayout) this.layoutRef.get();
        if (tabLayout != null) {
            tabLayout.t0 = this.scrollState;
        }
    }

    public final void onPageScrolled(int position, float offset) {
        TabLayout tabLayout = (TabLayout) this.layoutRef.get();
        if (tabLayout != null) {
            int state = this.scrollState;
            // The first flag is false only when the state is 2 and the previous state is not 1;
            // the second is false only when the state is 2 right after 0.
            tabLayout.m(position, offset, state != 2 || this.previousScrollState == 1, (state == 2 && this.previousScrollState == 0) ? false : true, false);
        }
    }

    public final void onPageSelected(int position) {
        TabLayout tabLayout = (TabLayout) this.layoutRef.get();
        // Skips positions that are already selected or beyond the tab count; the flag is true when
        // the state is 0, or when state 2 directly follows 0.
        if (tabLayout != null && tabLayout.getSelectedTabPosition() != position && position < tabLayout.getTabCount()) {
            int state = this.scrollState;
            tabLayout.k(tabLayout.g(position), state == 0 || (state == 2 && this.previousScrollState == 0));
        }
    }
}

// Shim: reaches ViewPager's package-private scroll-state and populate steps (served ViewPager) for the merged copy of its end-of-scroll task.
package androidx.viewpager.widget;

public final class ViewPagerAccess {
    public static void setScrollState(ViewPager pager, int state) {
        pager.setScrollState(state);
    }

    public static void populate(ViewPager pager) {
        pager.populate();
    }
}

// Shim for com.google.android.material.tabs.TabLayout with the internal state that the copies in app.tabs2 use, kept in step with the served setters.
package tabs;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.google.android.material.animation.AnimationUtils;

import indicator.BaseIndicatorInterpolator;

public class TabLayout extends com.google.android.material.tabs.TabLayout {
    /** Selected-tab indicator drawable, mode, gravity and indicator gravity, as last set. */
    public Drawable L;
    public int V;
    public int b0;
    public int a0;
    public BaseIndicatorInterpolator h0 = new BaseIndicatorInterpolator(0);
    public TimeInterpolator i0 = AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR;
    /** Position the indicator was last sent to (-1: none) and the pager's scroll state. */
    public int x = -1;
    public int t0;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.L = getTabSelectedIndicator();
        this.V = getTabMode();
        this.b0 = getTabGravity();
        this.a0 = getTabIndicatorGravity();
    }

    @Override
    public void setSelectedTabIndicator(Drawable drawable) {
        super.setSelectedTabIndicator(drawable);
        this.L = getTabSelectedIndicator();
    }

    @Override
    public void setTabMode(int mode) {
        super.setTabMode(mode);
        this.V = mode;
    }

    @Override
    public void setTabGravity(int gravity) {
        super.setTabGravity(gravity);
        this.b0 = gravity;
    }

    @Override
    public void setSelectedTabIndicatorGravity(int gravity) {
        super.setSelectedTabIndicatorGravity(gravity);
        this.a0 = gravity;
    }

    public final Tab g(int index) {
        return getTabAt(index);
    }

    public final void k(Tab tab, boolean updateIndicator) {
        selectTab(tab, updateIndicator);
    }

    /** Scrolls to position + offset; the last flag (also select the tab) is left to the served layout. */
    public final void m(int position, float offset, boolean updateSelectedTabView, boolean updateIndicator, boolean alsoSelect) {
        setScrollPosition(position, offset, updateSelectedTabView, updateIndicator);
    }

    /** Re-applies mode V, which lays the tab views out again. */
    public final void o(boolean requestLayout) {
        setTabMode(V);
    }
}

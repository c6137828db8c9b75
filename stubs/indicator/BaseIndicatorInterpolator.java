// Shim for com.google.android.material.tabs.TabIndicatorInterpolator (indicator.BaseIndicatorInterpolator): the linear tab indicator.
package indicator;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.tabs.TabLayout;

public class BaseIndicatorInterpolator {
    /** kind selects among the interpolators R8 merged into one class; subclasses pick their own. */
    public BaseIndicatorInterpolator(int kind) {
    }

    /** The bounds of a tab view in its parent; empty for no view. */
    public static RectF getTabBounds(TabLayout tabLayout, View tab) {
        return tab == null ? new RectF() : new RectF(tab.getLeft(), tab.getTop(), tab.getRight(), tab.getBottom());
    }

    /** Moves the indicator from the from tab to the to tab in step with fraction. */
    public void interpolateIndicator(TabLayout tabLayout, View from, View to, float fraction, Drawable indicator) {
        RectF start = getTabBounds(tabLayout, from);
        RectF end = getTabBounds(tabLayout, to);
        indicator.setBounds(AnimationUtils.lerp((int) start.left, (int) end.left, fraction), indicator.getBounds().top,
                AnimationUtils.lerp((int) start.right, (int) end.right, fraction), indicator.getBounds().bottom);
    }
}

/*
 * Keeps the ViewPager2 it was created for and finds the target view through the inherited finder,
 * built with 1, after reading the pager's fake-drag state.
 */
package app.pager;

import app.layout.LinearLayoutHelper;
import app.layout.TargetViewFinder;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerAccessibilityDelegate extends TargetViewFinder {
    public final ViewPager2 pager;

    @Override
    public final View findTargetView(LinearLayoutHelper lm) {
        Object state = pager.isFakeDragging();
        return super.findTargetView(lm);
    }

    public PagerAccessibilityDelegate(ViewPager2 viewPager) {
        super(1);
        pager = viewPager;
    }
}

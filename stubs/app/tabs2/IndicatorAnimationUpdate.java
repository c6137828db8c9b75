// Shim for the indicator's animator listener in Material's TabLayout (app.tabs2.IndicatorAnimationUpdate): each frame moves the indicator.
package app.tabs2;

import android.animation.ValueAnimator;
import android.view.View;

public final class IndicatorAnimationUpdate implements ValueAnimator.AnimatorUpdateListener {
    public final SlidingTabIndicator indicator;
    public final View from;
    public final View to;

    public IndicatorAnimationUpdate(SlidingTabIndicator indicator, View from, View to) {
        this.indicator = indicator;
        this.from = from;
        this.to = to;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        indicator.updateIndicator(from, to, animation.getAnimatedFraction());
    }
}

// Stand-in for RecyclerView's fast-scroller animation state (package-private in recyclerview).
package app.recycler;

import android.animation.ValueAnimator;

public class AnimatedItemHolder {
    public int animationState;
    public final ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
}

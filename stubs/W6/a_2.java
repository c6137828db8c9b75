// Stand-in for Material's StateListAnimator tuple: the state set and its animator.
package W6;

import android.animation.ValueAnimator;

public class a_2 {
    public final int[] a;
    public final ValueAnimator b;

    public a_2(int[] specs, ValueAnimator animator) {
        this.a = specs;
        this.b = animator;
    }
}

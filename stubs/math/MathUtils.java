// Shim for com.google.android.material.animation.AnimationUtils (math.MathUtils): lerp and mapRange hand on to it.
package math;

import com.google.android.material.animation.AnimationUtils;

public final class MathUtils {
    private MathUtils() {
    }

    public static int lerp(int start, float fraction, int end) {
        return AnimationUtils.lerp(start, end, fraction);
    }

    /** fraction mapped from [fromStart, fromEnd] onto [toStart, toEnd]. */
    public static float mapRange(float toStart, float toEnd, float fromStart, float fromEnd, float fraction) {
        return AnimationUtils.lerp(toStart, toEnd, fromStart, fromEnd, fraction);
    }
}

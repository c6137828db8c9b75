/*
 * Drives a scan-line animation: each animator frame copies the animator's float value into the
 * target view's scanProgress and asks that view to redraw.
 */
package L4;

import android.animation.ValueAnimator;

import com.example.test.Ui.Common.BarcodeScanView;

/** Animator listener R8 merged under this name; kind 7 moves BarcodeScanView's scan line. */
public final class ViewUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final int kind;

    public ViewUpdateListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The target is cast to BarcodeScanView whatever kind holds, and the animated value must
        // be a Float for the next cast.
        BarcodeScanView view = (BarcodeScanView) target;
        view.scanProgress = (float) animation.getAnimatedValue();
        // Without invalidate the new progress is stored but not drawn until something else redraws
        // the view.
        view.invalidate();
    }
}

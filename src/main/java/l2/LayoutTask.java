/*
 * Runs one of two layout steps on an AnimationImageView. Kind 0 grows the image from zero to the
 * view's size, and any other kind just calls updateLayout. Until the view has both a width and a
 * height, kind 0 reposts itself to the view's queue.
 */
package l2;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.RelativeLayout;

import com.example.test.Ui.Common.AnimationImageView;

/**
 * Layout steps of AnimationImageView: kind 0 grows the image from nothing to the view's size over
 * the animation duration, kind 1 retries updateLayout once the view has a size.
 */
public final class LayoutTask implements Runnable {
    public final AnimationImageView view;
    public final int kind;

    public LayoutTask(AnimationImageView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        AnimationImageView v = this.view;
        if (kind != 0) {
            v.updateLayout();
            return;
        }
        v.viewWidth = v.getWidth();
        v.viewHeight = v.getHeight();
        if (v.viewWidth == 0 || v.viewHeight == 0) {
            // Reposts this same task, so it retries on later passes until layout gives the view a
            // size.
            v.post(this);
            return;
        }
        // Cancels any running grow so that two animators do not both set the image's layout
        // params.
        if (v.animator != null) {
            v.animator.cancel();
        }
        v.imageView.setVisibility(View.VISIBLE);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(v.animationDuration);
        animator.setInterpolator(v.interpolator);
        animator.addUpdateListener(update -> {
            float fraction = (float) update.getAnimatedValue();
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) v.imageView.getLayoutParams();
            // The size follows the fraction: at 0.5 in a 400 x 300 view, the image is 200 x 150.
            params.width = (int) (v.viewWidth * fraction);
            params.height = (int) (v.viewHeight * fraction);
            v.imageView.setLayoutParams(params);
        });
        v.animator = animator;
        animator.start();
    }
}

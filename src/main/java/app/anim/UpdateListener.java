package app.anim;

import android.animation.ValueAnimator;
import android.view.View;

import com.example.test.Ui.Common.AnimationTextView;

import app.task.TaskRunnable;

/**
 * Animator step for TaskRunnable 22: widens the AnimationTextView's text from its animated width
 * and shows it.
 */
public final class UpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final Object owner;
    public final int kind;

    public UpdateListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        AnimationTextView view = (AnimationTextView) ((TaskRunnable) owner).target;
        view.textView.getLayoutParams().width = (Integer) animation.getAnimatedValue();
        // TaskRunnable 22 stored the view's height beside its width: the text takes the full height.
        view.textView.getLayoutParams().height = view.unusedInt1;
        view.textView.setVisibility(View.VISIBLE);
        view.textView.requestLayout();
    }
}

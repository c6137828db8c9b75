// Stand-in for Material's StateListAnimator end listener: a finished animator stops being the running one.
package F3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import app.push.MultiPurposeHelper;

public class n_2 extends AnimatorListenerAdapter {
    public final MultiPurposeHelper helper;
    public final int kind;

    public n_2(MultiPurposeHelper helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (helper.holder == animation) {
            helper.holder = null;
        }
    }
}

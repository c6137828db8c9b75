package binding;

import android.widget.LinearLayout;

/** View binding of the included progress layout that screens show while they work. */
public final class ProgressLayoutBinding {
    public final LinearLayout rootView;

    public ProgressLayoutBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }
}

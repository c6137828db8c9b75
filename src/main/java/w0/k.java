package w0;

import android.widget.LinearLayout;

import layouts.ProgressBinding;

/** The progress layout's binding under the name the tools screen uses. */
public final class k extends ProgressBinding {
    public k(LinearLayout root) {
        super(root);
    }
}

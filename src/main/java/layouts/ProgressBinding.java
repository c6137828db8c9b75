package layouts;

import android.widget.LinearLayout;

/** View binding of the included progress (loading) layout. */
public class ProgressBinding {
    public final LinearLayout root;

    public ProgressBinding(LinearLayout root) {
        this.root = root;
    }
}

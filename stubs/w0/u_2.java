// Shim for androidx.fragment.app.Fragment.SavedState (w0.u_2): wraps the served state.
package w0;

import androidx.fragment.app.Fragment;

public final class u_2 {
    public final Fragment.SavedState a;

    public u_2(Fragment.SavedState state) {
        this.a = state;
    }
}

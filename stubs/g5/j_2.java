// Shim: Material's Snackbar under the first commit's name, wrapping com.google.android.material.snackbar.Snackbar.
package g5;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public final class j_2 {
    private final Snackbar snackbar;

    private j_2(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    public static j_2 f(View view, CharSequence text, int duration) {
        return new j_2(Snackbar.make(view, text, duration));
    }

    /**
     * Returns nothing, unlike Snackbar.setAction, which returns the Snackbar so calls can be
     * chained.
     */
    public void g(CharSequence text, View.OnClickListener listener) {
        snackbar.setAction(text, listener);
    }

    public void h() {
        snackbar.show();
    }
}

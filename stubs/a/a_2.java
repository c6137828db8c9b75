// Shim for androidx.viewbinding.ViewBindings (a.a_2): d(root, id) is findChildViewById.
package a;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class a_2 {
    private a_2() {
    }

    public static View d(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}

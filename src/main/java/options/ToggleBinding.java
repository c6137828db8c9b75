/*
 * Immutable holder of the signature options sheet's root layout and toggle group, both assigned
 * once in the constructor and never replaced.
 */
package options;

import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButtonToggleGroup;

/** View binding of the signature options sheet. */
public final class ToggleBinding {
    public final LinearLayout root;
    public final MaterialButtonToggleGroup toggleGroup;

    public ToggleBinding(LinearLayout root, MaterialButtonToggleGroup toggleGroup) {
        this.root = root;
        this.toggleGroup = toggleGroup;
    }
}

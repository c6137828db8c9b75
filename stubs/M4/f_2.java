// Shim for Material's MaterialButtonToggleGroup.OnButtonCheckedListener (M4.f_2): a(checkedId, isChecked).
package M4;

import com.google.android.material.button.MaterialButtonToggleGroup;

public interface f_2 extends MaterialButtonToggleGroup.OnButtonCheckedListener {
    void a(int checkedId, boolean isChecked);

    /**
     * Drops group; the library's listener receives it.
     */
    @Override
    default void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        a(checkedId, isChecked);
    }
}

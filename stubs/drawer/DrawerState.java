// Stand-in for Material's inset-aware drawer state: keeps the insets and pads the view with them.
package drawer;

import android.view.View;

public class DrawerState {
    public View view;
    public int bottomInset;
    public int leftInset;
    public int rightInset;

    public void applyInsets() {
        if (view != null) {
            view.setPadding(leftInset, view.getPaddingTop(), rightInset, bottomInset);
        }
    }
}

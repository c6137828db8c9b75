// Stand-in for Material's dropdown-menu end icon delegate (package-private in Material): keeps
// the end icon in step with the dropdown's popup.
package endicon;

import android.widget.AutoCompleteTextView;

public class DoubleTapTracker {
    public AutoCompleteTextView dropdown;
    public boolean popupShowing;
    public boolean tappedRecently;
    public long lastTapTime = Long.MAX_VALUE;
    public IconDelegate icon;

    public void updateIcon(boolean checked) {
        if (icon != null) {
            icon.animateIcon(checked);
        }
    }

    /** A tap toggles the popup unless it was just dismissed by this same tap. */
    public void onTap() {
        if (dropdown == null) {
            return;
        }
        if (tappedRecently) {
            tappedRecently = false;
            return;
        }
        popupShowing = !popupShowing;
        updateIcon(popupShowing);
        if (popupShowing) {
            dropdown.requestFocus();
            dropdown.showDropDown();
        } else {
            dropdown.dismissDropDown();
        }
    }
}

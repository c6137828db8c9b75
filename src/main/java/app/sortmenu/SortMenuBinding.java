/*
 * Holds the sort menu's views as final fields, each set once by the only constructor. Each of the
 * six sort choices has a row layout, a label and a check icon. The three field groups list the
 * choices in the same order: largest, A to Z, Z to A, newest, oldest, smallest. A choice's views
 * share a name prefix across the groups. Nothing here shows a check or listens for taps.
 */
package app.sortmenu;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

/** View binding of the document list's sort menu. */
public final class SortMenuBinding {
    public final LinearLayout root;
    public final AppCompatImageView largestCheck, aToZCheck, zToACheck, newestCheck, oldestCheck, smallestCheck;
    public final RelativeLayout largestLayout, aToZLayout, zToALayout, newestLayout, oldestLayout, smallestLayout;
    public final AppCompatTextView largestText, aToZText, zToAText, newestText, oldestText, smallestText;

    /**
     * The parameters are grouped by view type, not by choice, each group in the same six-choice
     * order. Swapping two arguments of the same type still compiles but binds the wrong view to a
     * field.
     */
    public SortMenuBinding(LinearLayout root, AppCompatImageView largestCheck, AppCompatImageView aToZCheck,
            AppCompatImageView zToACheck, AppCompatImageView newestCheck, AppCompatImageView oldestCheck,
            AppCompatImageView smallestCheck, RelativeLayout largestLayout, RelativeLayout aToZLayout,
            RelativeLayout zToALayout, RelativeLayout newestLayout, RelativeLayout oldestLayout,
            RelativeLayout smallestLayout, AppCompatTextView largestText, AppCompatTextView aToZText,
            AppCompatTextView zToAText, AppCompatTextView newestText, AppCompatTextView oldestText,
            AppCompatTextView smallestText) {
        this.root = root;
        this.largestCheck = largestCheck;
        this.aToZCheck = aToZCheck;
        this.zToACheck = zToACheck;
        this.newestCheck = newestCheck;
        this.oldestCheck = oldestCheck;
        this.smallestCheck = smallestCheck;
        this.largestLayout = largestLayout;
        this.aToZLayout = aToZLayout;
        this.zToALayout = zToALayout;
        this.newestLayout = newestLayout;
        this.oldestLayout = oldestLayout;
        this.smallestLayout = smallestLayout;
        this.largestText = largestText;
        this.aToZText = aToZText;
        this.zToAText = zToAText;
        this.newestText = newestText;
        this.oldestText = oldestText;
        this.smallestText = smallestText;
    }
}

/*
 * Immutable holder of the tools screen's views: the root, an included dialog binding and progress
 * binding, the action button, the banner, two icons, three unlock images and eleven row
 * containers. Every final field is set once from the constructor argument of the same name. Only
 * unlockPanel stays mutable, and it is left null here.
 */
package layouts;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import com.example.test.customAd.CustomBanner;

import bindings.DialogBinding;

/** View binding of the tools screen. */
public final class ToolsBinding {
    public final RelativeLayout root;
    /**
     * This is bindings.DialogBinding: the single-type import takes precedence over the same-named
     * class in this package, so a layouts.DialogBinding cannot be passed here.
     */
    public final DialogBinding dialog;
    public final AppCompatButton actionButton;
    public final CustomBanner banner;
    public final AppCompatImageView headerIcon;
    public final AppCompatImageView secondaryIcon;
    public final ImageView organizeUnlock;
    public final ImageView signUnlock;
    public final ImageView txtPdfUnlock;
    public final LinearLayout rowOne;
    public final LinearLayout rowTwo;
    public final LinearLayout rowThree;
    public final LinearLayout rowFour;
    public final LinearLayout rowFive;
    public final RelativeLayout rowSix;
    public final LinearLayout rowSeven;
    /**
     * Typed as ProgressBinding, so a subclass such as w0.k is accepted too.
     */
    public final ProgressBinding loadingLayout;
    public final LinearLayout rowEight;
    public final RelativeLayout rowNine;
    public final LinearLayout rowTen;
    public final RelativeLayout rowEleven;
    /** Hidden by HideOnClickListener codes 0 and 1; this layout binds none. */
    public View unlockPanel;

    /**
     * Copies each argument into its field without checks, so null views are stored as given;
     * unlockPanel is not a parameter and remains null until a caller sets it.
     */
    public ToolsBinding(RelativeLayout root, DialogBinding dialog, AppCompatButton actionButton, CustomBanner banner,
            AppCompatImageView headerIcon, AppCompatImageView secondaryIcon, ImageView organizeUnlock, ImageView signUnlock,
            ImageView txtPdfUnlock, LinearLayout rowOne, LinearLayout rowTwo, LinearLayout rowThree, LinearLayout rowFour,
            LinearLayout rowFive, RelativeLayout rowSix, LinearLayout rowSeven, ProgressBinding loadingLayout,
            LinearLayout rowEight, RelativeLayout rowNine, LinearLayout rowTen, RelativeLayout rowEleven) {
        this.root = root;
        this.dialog = dialog;
        this.actionButton = actionButton;
        this.banner = banner;
        this.headerIcon = headerIcon;
        this.secondaryIcon = secondaryIcon;
        this.organizeUnlock = organizeUnlock;
        this.signUnlock = signUnlock;
        this.txtPdfUnlock = txtPdfUnlock;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.rowSix = rowSix;
        this.rowSeven = rowSeven;
        this.loadingLayout = loadingLayout;
        this.rowEight = rowEight;
        this.rowNine = rowNine;
        this.rowTen = rowTen;
        this.rowEleven = rowEleven;
    }
}

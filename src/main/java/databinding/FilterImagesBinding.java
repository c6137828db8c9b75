/*
 * Holds the filter screen's views in mutable fields that start null and are set after
 * construction; only layoutType is fixed when the object is built.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import widgets.BottomBarHolder;

/** View binding of the filter screen's layout; FilterImagesActivity fills it. */
public final class FilterImagesBinding {
    /**
     * Set once in the constructor; no view is looked up here.
     */
    public final int layoutType;
    public View bannerAd, saveButton, backButton, nextButton, prevButton;
    public ImageView imageView;
    public BottomBarHolder bottomBarHolder;
    public View thumbnailRecycler, bottomBarLayout, contrastBar, brightnessBar, pageIndicator;

    public FilterImagesBinding(int layoutType) {
        this.layoutType = layoutType;
    }
}

/*
 * Holds the four icon views and the preview overlay of a DocCreatorActivity screen, and tracks
 * which page is selected. initViews must run before selectPage or clearSelection, because it looks
 * up the views that selectPage later hides. Both initViews and selectPage leave all five views
 * invisible. selectPage records the index, raises the selection flag and points the page's camera
 * preview focus listener back at that page. clearSelection drops the flag and resets the index.
 * Subclasses supply the image-bytes and hide handlers.
 */
package app.docscanner.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.doclist.CameraPreviewFragmentBase;
import com.example.test.Activity.Document.DocCreatorActivity;
import com.example.test.R;
import com.example.test.Ui.Common.Camera.CameraSourcePreview;

public abstract class BaseSelectionPanel {
    public final DocCreatorActivity activity;
    public ImageView iconOne;
    public ImageView iconTwo;
    public ImageView iconThree;
    public ImageView iconFour;
    public RelativeLayout overlayLayout;
    /**
     * -1 marks no selected page; clearSelection puts it back to -1 after reading the old index.
     */
    public int selectedIndex = -1;
    public boolean hasSelection = false;

    public BaseSelectionPanel(DocCreatorActivity activity) {
        this.activity = activity;
    }

    public void initViews() {
        DocCreatorActivity activity = this.activity;
        iconOne = (ImageView) activity.findViewById(R.id.btn_capture);
        iconTwo = (ImageView) activity.findViewById(R.id.iconTwo);
        overlayLayout = (RelativeLayout) activity.findViewById(R.id.imgPreview);
        iconThree = (ImageView) activity.findViewById(R.id.icons_Layout_Three);
        iconFour = (ImageView) activity.findViewById(R.id.icons_Layout_Four);
        CameraSourcePreview fXCameraPreview = (CameraSourcePreview) activity.findViewById(R.id.cameraPreview);

        iconOne.setVisibility(View.INVISIBLE);
        iconTwo.setVisibility(View.INVISIBLE);
        overlayLayout.setVisibility(View.INVISIBLE);
        iconThree.setVisibility(View.INVISIBLE);
        iconFour.setVisibility(View.INVISIBLE);
    }

    public abstract void onImageBytes(byte[] var1);

    public void onImageCleared() {
    }

    public abstract void onHide();

    /**
     * Always yields 0.75 whatever the camera source holds; the getClass call only makes a null
     * cameraSource throw a NullPointerException here.
     */
    public final float getScaleFactor() {
        this.activity.cameraSource.getClass();
        return 0.75F;
    }

    public void selectPage(int index) {
        this.selectedIndex = index;
        this.hasSelection = true;
        this.iconOne.setVisibility(View.INVISIBLE);
        this.iconTwo.setVisibility(View.INVISIBLE);
        this.overlayLayout.setVisibility(View.INVISIBLE);
        this.iconThree.setVisibility(View.INVISIBLE);
        this.iconFour.setVisibility(View.INVISIBLE);
        // getPageAt can return null for an index with no page, and then no focus listener is set.
        CameraPreviewFragmentBase fr = this.activity.getPageAt(index);
        if (fr!=null)
        fr.cameraPreview.setOnFocusChangedListener(fr);
    }

    public void clearSelection() {
        this.hasSelection = false;
        // The lookup uses the index before it is reset, so this call must stay ahead of the
        // assignment below.
        this.activity.getPageAt(this.selectedIndex);
        this.selectedIndex = -1;
    }
}

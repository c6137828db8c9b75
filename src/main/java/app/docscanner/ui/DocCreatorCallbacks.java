/*
 * Receives camera events for DocCreatorActivity and passes them to the page controllers held in
 * the activity's pageViews map. A captured picture goes to each controller whose hasSelection flag
 * is set. A selected title position moves the static view pager to that page. Result messages only
 * look up the selected controllers, and they do so the same way for every action code.
 */
package app.docscanner.ui;

import com.example.test.Activity.Document.DocCreatorActivity;
import com.google.android.gms.internal.measurement.J1_2;

import camera.CameraCallback;
import listeners.CameraStateListener;

import java.util.HashMap;
import java.util.Set;

public final class DocCreatorCallbacks implements CameraCallback, CameraStateListener {
    /**
     * Only onResult switches on this code, and both of its branches run the same loop.
     */
    public final int action;
    public final DocCreatorActivity activity;

    public DocCreatorCallbacks(DocCreatorActivity docCreatorActivity, int i) {
        this.action = i;
        this.activity = docCreatorActivity;
    }

    /** The captured JPEG goes to the page controller that holds the selection. */
    @Override
    public void onPictureTaken(byte[] data) {
        HashMap pageViews = this.activity.pageViews;
        // The loop has no break. If several controllers have hasSelection set, each receives the
        // same bytes. If none do, the picture goes nowhere.
        for (Integer key : (Set<Integer>) pageViews.keySet()) {
            if (((PageController) pageViews.get(key)).hasSelection) {
                ((PageController) pageViews.get(key)).onImageBytes(data);
            }
        }
    }

    /** Action 4, the title strip: a tapped title shows its tab. */
    @Override
    public void onItemSelected(int position) {
        DocCreatorActivity.viewPager.setCurrentItem(position);
    }

    public void onResult(J1_2 message) {
        switch (this.action) {
            case 0:
                HashMap pageViews = this.activity.pageViews;
                for (Integer intValue : (Set<Integer>) pageViews.keySet()) {
                    if (((PageController) pageViews.get(intValue)).hasSelection) {
                        ((PageController) pageViews.get(intValue)).getClass();
                    }
                }
                return;
            default:
                HashMap pageViews2 = this.activity.pageViews;
                for (Integer intValue2 : (Set<Integer>) pageViews2.keySet()) {
                    if (((PageController) pageViews2.get(intValue2)).hasSelection) {
                        ((PageController) pageViews2.get(intValue2)).getClass();
                    }
                }
                return;
        }
    }
}

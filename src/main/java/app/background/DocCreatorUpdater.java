/*
 * Updates the document-creator screen as a Runnable posted to a Handler, so its UI work runs on
 * that handler's thread. ImageComposer.setState posts it with type 0 right after storing a new
 * state. Type 0 reacts to the capture state and count of the presenter's ImageComposer: it shows
 * capture status, locks swiping, or opens the collage preview. Types 1 to 3 do the same thing, and
 * any other type shows a toast.
 */
package app.background;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.example.test.Activity.Document.DocCreatorActivity;
import com.example.test.Activity.Document.IDCardPreviewCollageActivity;

import app.docscanner.ui.BaseSelectionPanel;
import app.docscanner.ui.IdCardTabPresenter;
import app.doclist.CameraCaptureFragment;

public final class DocCreatorUpdater implements Runnable {
    /**
     * Picks the switch branch; only 0 to 3 have their own cases, and every other value takes the
     * default branch.
     */
    public final int type;
    public final ImageComposer composer;

    public DocCreatorUpdater(ImageComposer composer, int type) {
        this.type = type;
        this.composer = composer;
    }

    public final void run() {
        switch (this.type) {
            case 0:
                IdCardTabPresenter idCardTabPresenter = this.composer.presenter;

                DocCreatorActivity activity = idCardTabPresenter.activity;
                // The hint is hidden first, whatever the state turns out to be.
                activity.hideHint();

                ImageComposer picturesPresenter = idCardTabPresenter.presenter;
                // In state 2, a count of exactly 1 goes through showCaptureStatus(true), while any
                // other count shows the capture icon and hides the hint text directly.
                if (picturesPresenter.state == 2) {
                    if (picturesPresenter.count == 1) {
                        CameraCaptureFragment cameraFragment = idCardTabPresenter.idCardFragment;
                        cameraFragment.showCaptureStatus(true);
                    } else {
                        CameraCaptureFragment cameraFragment = idCardTabPresenter.idCardFragment;
                        cameraFragment.captureIcon.setVisibility(View.VISIBLE);
                        cameraFragment.captureHintText.setVisibility(View.INVISIBLE);
                    }
                }

                // State 3 locks swiping on both the static pager and the activity's slider before
                // the capture status is turned off.
                if (picturesPresenter.state == 3) {
                    DocCreatorActivity.viewPager.setSwipeLocked(true);

                    activity.slider.setSwipeLocked(true);

                    CameraCaptureFragment cameraFragment = idCardTabPresenter.idCardFragment;
                    cameraFragment.showCaptureStatus(false);
                }

                // State 4 unlocks swiping and launches the collage preview with the collected
                // pictures. The result comes back under request code 3.
                if (picturesPresenter.state == 4) {
                    activity.unlockSwipe();

                    Intent intent = new Intent(activity, IDCardPreviewCollageActivity.class);
                    intent.putParcelableArrayListExtra("PICTURE_TAKEN_LIST_KEY", picturesPresenter.pictures);
                    // The flag is set before the launch, so it is already true when the preview
                    // starts.
                    activity.hintShown = true;

                    activity.startActivityForResult(intent, 3);
                }
                break;
            case 1:
                // Cases 1, 2 and 3 have identical bodies: they hide iconTwo and the activity's
                // hint.
                BaseSelectionPanel selectionPanel = this.composer.presenter;
                selectionPanel.iconTwo.setVisibility(View.INVISIBLE);
                selectionPanel.activity.hideHint();
                break;
            case 2:
                BaseSelectionPanel selectionPanel2 = this.composer.presenter;
                selectionPanel2.iconTwo.setVisibility(View.INVISIBLE);
                selectionPanel2.activity.hideHint();
                break;
            case 3:
                BaseSelectionPanel selectionPanel3 = this.composer.presenter;
                selectionPanel3.iconTwo.setVisibility(View.INVISIBLE);
                selectionPanel3.activity.hideHint();
                break;
            default:
                // Fallback for any other type: it hides the hint and shows a short toast from a
                // string resource.
                DocCreatorActivity docCreatorActivity = this.composer.presenter.activity;
                docCreatorActivity.hideHint();
                Toast.makeText(docCreatorActivity, docCreatorActivity.getString(2131886646), Toast.LENGTH_SHORT).show();
                break;
        }
    }
}

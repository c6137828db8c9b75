/*
 * Reacts to a selection in the signature source picker of SignatureListActivity. Calls with z
 * false do nothing. The camera option stores a fixed file name and requests a capture written to
 * the URI the activity builds for that name. The gallery option opens a single-image chooser, and
 * the sign icon shows a SignatureDialogFragment. Each handled option then calls selectDelayed with
 * its id. Request codes 0 and 1 let the activity tell camera results from gallery results.
 */
package app.docscanner.ui;

import android.content.Intent;

import app.doclist.SignatureDialogFragment;
import com.example.test.Activity.Document.SignatureListActivity;
import com.example.test.R;

public final class SignatureOptionListener implements M4.f_2 {
    public final SignatureListActivity activity;

    public SignatureOptionListener(SignatureListActivity signatureOptionsBinder) {
        activity = signatureOptionsBinder;
    }

    @Override
    public final void a(int i, boolean z) {
        int itemPosition = SignatureListActivity.DEFAULT_FLAG;
        SignatureListActivity activity = this.activity;
        if (z) {
            if (i == R.id.option_camera) {
                activity.pendingSignatureName = "Camera_Signature.jpg";
                // If starting the camera fails, for example when no app can handle the capture
                // intent, the error is only logged and selectDelayed still runs.
                try {
                    Intent cameraIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                    cameraIntent.putExtra("output", activity.createSignatureUri(activity.pendingSignatureName));
                    activity.startActivityForResult(cameraIntent, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                activity.selectDelayed(i);
            } else if (i == R.id.option_gallery) {
                Intent chooseIntent = new Intent();
                chooseIntent.setType("image/*");
                chooseIntent.setAction("android.intent.action.GET_CONTENT");
                chooseIntent.putExtra("android.intent.extra.ALLOW_MULTIPLE", false);
                activity.startActivityForResult(chooseIntent, 1);
                activity.selectDelayed(i);
            } else if (i == R.id.sign_icon) {
                SignatureDialogFragment dialog = new SignatureDialogFragment();
                dialog.appContext = activity;
                dialog.n0(activity.D(), "Signature");
                activity.selectDelayed(i);
            }
        }
    }
}

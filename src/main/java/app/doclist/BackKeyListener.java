/*
 * Opens the signature sheet's settings dialog when the back key is released, consuming that key.
 */
package app.doclist;

import android.view.KeyEvent;
import android.view.View;

public final class BackKeyListener implements android.view.View.OnKeyListener {
    public final SignatureDialogFragment fragment;

    public BackKeyListener(SignatureDialogFragment signatureDialogFragment) {
        this.fragment = signatureDialogFragment;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        SignatureDialogFragment signatureDialogFragment = this.fragment;
        signatureDialogFragment.getClass();

        // Action 1 is KeyEvent.ACTION_UP and key code 4 is KEYCODE_BACK; key-down and every other
        // key return false and pass on.
        if (keyEvent.getAction() == 1 && i == 4) {
            signatureDialogFragment.showSettingsDialog();
            return true;
        }

        return false;
    }
}

/*
 * Handles the two choices in the settings dialog built by
 * SignatureDialogFragment.showSettingsDialog: the clicked option's text takes the selected colour,
 * the other option takes a second colour resource, and the small dialog closes. Mode 0, wired to
 * optionA, also dismisses the signature bottom sheet itself. Mode 1, wired to optionB, closes only
 * the small dialog and leaves the sheet open. Colours resolve through the fragment's appContext,
 * so that must be set before the dialog is used.
 */
package app.doclist;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.example.test.R;
import com.google.android.material.textview.MaterialTextView;

import binding.DialogBinding;
import colors.ColorResolver;

public final class ColorOptionClickListener implements View.OnClickListener {
    public final int mode;
    public final SignatureDialogFragment fragment;
    public final DialogBinding binding;
    public final Dialog dialog;

    public ColorOptionClickListener(SignatureDialogFragment signatureDialogFragment, DialogBinding dialogBinding, Dialog dialog, int mode) {
        this.mode = mode;
        this.fragment = signatureDialogFragment;
        this.binding = dialogBinding;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                SignatureDialogFragment signatureDialogFragment = this.fragment;
                DialogBinding dialogBinding = this.binding;

                signatureDialogFragment.getClass();

                MaterialTextView materialTextView = (MaterialTextView) dialogBinding.optionA;
                Context context = signatureDialogFragment.appContext;
                materialTextView.setTextColor(ColorResolver.resolve(context, R.color.bottom_navigation_selected));
                ((MaterialTextView) dialogBinding.optionB).setTextColor(ColorResolver.resolve(context, 2131099697));

                // Dismisses the small dialog first, then the bottom sheet behind it, so choosing
                // optionA ends the signature sheet without saving the drawing.
                this.dialog.dismiss();
                signatureDialogFragment.dialog.dismiss();
                return;
            }
            default: {
                SignatureDialogFragment signatureDialogFragment = this.fragment;
                DialogBinding dialogBinding = this.binding;

                signatureDialogFragment.getClass();

                MaterialTextView materialTextView = (MaterialTextView) dialogBinding.optionB;
                Context context = signatureDialogFragment.appContext;
                materialTextView.setTextColor(ColorResolver.resolve(context, R.color.bottom_navigation_selected));
                ((MaterialTextView) dialogBinding.optionA).setTextColor(ColorResolver.resolve(context, 2131099697));

                // Only the small dialog closes here; the sheet and its drawing stay as they were.
                this.dialog.dismiss();
                return;
            }
        }
    }
}

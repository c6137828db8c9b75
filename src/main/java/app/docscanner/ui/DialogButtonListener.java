/*
 * Handles clicks on the buttons of a yes/no dialog shown by ViewDocumentsActivity, with the action
 * code fixed at construction choosing what happens. Every branch recolors the dialog's yes and no
 * labels with two colors from ColorResolver and then dismisses the dialog. Action 2 also clears
 * the activity reference kept in MyApplication and finishes the activity. The default branch wipes
 * the brush drawing and hides the editor's four tool panels. Actions 0, 1 and 3 only recolor and
 * dismiss.
 */
package app.docscanner.ui;

import android.app.Dialog;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.view.View;

import com.example.test.Activity.Document.ViewDocumentsActivity;
import com.example.test.MyApplication;
import com.example.test.View.BrushDrawingView;
import com.google.android.material.textview.MaterialTextView;

import dialogs.DialogBinding;
import colors.ColorResolver;

public final class DialogButtonListener implements View.OnClickListener {
    /**
     * Actions 0, 1 and 3 give the no label the first color and the yes label the second. Action 2
     * and the default swap the two colors before doing their extra work.
     */
    public final int action;
    public final ViewDocumentsActivity activity;
    public final DialogBinding binding;
    public final Dialog dialog;

    public DialogButtonListener(ViewDocumentsActivity viewDocumentsActivity, DialogBinding dialogBinding, Dialog dialog, int i) {
        this.action = i;
        this.activity = viewDocumentsActivity;
        this.binding = dialogBinding;
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        DialogBinding dialogBinding = this.binding;
        ViewDocumentsActivity viewDocumentsActivity = this.activity;
        switch (this.action) {
            case 0:
                int i = ViewDocumentsActivity.NO_RESULT;
                viewDocumentsActivity.getClass();
                ((MaterialTextView) dialogBinding.noText).setTextColor(ColorResolver.getColor(viewDocumentsActivity, 2131099667));
                ((MaterialTextView) dialogBinding.yesText).setTextColor(ColorResolver.getColor(viewDocumentsActivity, 2131099697));
                dialog.dismiss();
                return;
            case 1:
                int i2 = ViewDocumentsActivity.NO_RESULT;
                viewDocumentsActivity.getClass();
                ((MaterialTextView) dialogBinding.noText).setTextColor(ColorResolver.getColor(viewDocumentsActivity, 2131099667));
                ((MaterialTextView) dialogBinding.yesText).setTextColor(ColorResolver.getColor(viewDocumentsActivity, 2131099697));
                dialog.dismiss();
                return;
            case 2:
                int i3 = ViewDocumentsActivity.NO_RESULT;
                viewDocumentsActivity.getClass();
                ((MaterialTextView) dialogBinding.yesText).setTextColor(ColorResolver.getColor(viewDocumentsActivity, 2131099667));
                ((MaterialTextView) dialogBinding.noText).setTextColor(ColorResolver.getColor(viewDocumentsActivity, 2131099697));
                dialog.dismiss();
                // The reference is cleared before finish, so MyApplication no longer points at
                // this activity once it closes.
                MyApplication.viewDocumentsActivity = null;
                viewDocumentsActivity.finish();
                return;
            case 3:
                int i4 = ViewDocumentsActivity.NO_RESULT;
                viewDocumentsActivity.getClass();
                ((MaterialTextView) dialogBinding.noText).setTextColor(ColorResolver.getColor(viewDocumentsActivity, 2131099667));
                ((MaterialTextView) dialogBinding.yesText).setTextColor(ColorResolver.getColor(viewDocumentsActivity, 2131099697));
                dialog.dismiss();
                return;
            default:
                int i5 = ViewDocumentsActivity.NO_RESULT;
                viewDocumentsActivity.getClass();
                ((MaterialTextView) dialogBinding.yesText).setTextColor(ColorResolver.getColor(viewDocumentsActivity, 2131099667));
                ((MaterialTextView) dialogBinding.noText).setTextColor(ColorResolver.getColor(viewDocumentsActivity, 2131099697));
                BrushDrawingView brushDrawingView = viewDocumentsActivity.editorBinding.brushDrawingView;
                // Both the drawn paths and the redo history are emptied, so redo cannot bring back
                // any stroke afterwards.
                brushDrawingView.drawnPaths.clear();
                brushDrawingView.redoPaths.clear();
                Canvas canvas = brushDrawingView.drawCanvas;
                // When drawCanvas is null, only the path lists are cleared. Otherwise PorterDuff
                // CLEAR mode makes every pixel of the canvas transparent, whatever color is
                // passed.
                if (canvas != null) {
                    canvas.drawColor(0, PorterDuff.Mode.CLEAR);
                }
                // invalidate requests a redraw so the emptied drawing appears on screen.
                brushDrawingView.invalidate();
                // All four panels are hidden, so every editing tool closes together with the
                // cleared drawing.
                viewDocumentsActivity.editorBinding.brushPanel.setVisibility(View.GONE);
                viewDocumentsActivity.editorBinding.eraserPanel.setVisibility(View.GONE);
                viewDocumentsActivity.editorBinding.opacityPanel.setVisibility(View.GONE);
                viewDocumentsActivity.editorBinding.toolsPanel.setVisibility(View.GONE);
                dialog.dismiss();
                return;
        }
    }
}

/*
 * Handles the confirm button of dialogs in three activities. The action code decides which
 * activity is meant and how the untyped argument and the target view are read. Action 0, for
 * ViewDocumentsActivity, treats the argument as a DialogBinding, recolors its labels and hides the
 * target view. Action 1 and the default read a file name from an EditText argument and a quality
 * from a spinner target view, then start a merge or split PdfTask with the activity's task list.
 * Every branch dismisses the dialog, whether or not a task starts.
 */
package app.docscanner.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatSpinner;

import com.example.test.Activity.Document.ViewDocumentsActivity;
import com.example.test.PdfToolsData.Activity.MergePdfActivity;
import com.example.test.PdfToolsData.Activity.SplitPdfActivity;
import com.google.android.material.textview.MaterialTextView;

import app.pdf.PdfTask;
import app.snackbar.ListPresenter;
import app.base.BaseActivity;
import colors.ColorResolver;
import dialogs.DialogBinding;

import java.io.File;

public final class DialogConfirmListener implements View.OnClickListener {
    public final int action;
    public final BaseActivity activity;
    /**
     * Its type depends on the action: a DialogBinding for 0 and an EditText for the others. A
     * mismatch fails with a ClassCastException at the cast.
     */
    public final Object argument;
    /**
     * For action 0 this view is hidden. For the other actions it is a spinner whose selected item
     * supplies the quality.
     */
    public final View targetView;
    public final Dialog dialog;

    public DialogConfirmListener(BaseActivity baseActivity, Object obj, View view, Dialog dialog, int i) {
        this.action = i;
        this.activity = baseActivity;
        this.argument = obj;
        this.targetView = view;
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        View view2 = this.targetView;
        Object obj = this.argument;
        BaseActivity baseActivity = this.activity;
        switch (this.action) {
            case 0:
                int i = ViewDocumentsActivity.NO_RESULT;
                ViewDocumentsActivity viewDocumentsActivity = (ViewDocumentsActivity) baseActivity;
                viewDocumentsActivity.getClass();
                DialogBinding dialogBinding = (DialogBinding) obj;
                ((MaterialTextView) dialogBinding.yesText).setTextColor(ColorResolver.getColor(viewDocumentsActivity, 2131099667));
                ((MaterialTextView) dialogBinding.noText).setTextColor(ColorResolver.getColor(viewDocumentsActivity, 2131099697));
                view2.setVisibility(View.GONE);
                dialog.dismiss();
                return;
            case 1:
                int initialIndex = MergePdfActivity.initialIndex;
                MergePdfActivity mergePdfActivity = (MergePdfActivity) baseActivity;
                mergePdfActivity.getClass();
                String obj2 = ((EditText) obj).getText().toString();
                // Only the exact empty string is refused. Any other text gets .pdf appended, so
                // "report" becomes "report.pdf".
                if (!obj2.equals("")) {
                    String s = obj2.concat(".pdf");
                    // Mode 0 is used here for merging and mode 1 in the split branch. Apart from
                    // that, both tasks are filled with the same fields.
                    PdfTask pdfTask = new PdfTask(0);
                    pdfTask.password = "";
                    pdfTask.errorMessage = "";
                    pdfTask.activity = mergePdfActivity;
                    pdfTask.outputName = s;
                    // The activity's task list is handed over by reference, so the task holds the
                    // same list object the activity keeps.
                    pdfTask.items = mergePdfActivity.tasks;
                    pdfTask.quality = ((AppCompatSpinner) view2).getSelectedItem().toString();
                    // password stays empty unless the password check box is checked.
                    if (mergePdfActivity.checkBox.isChecked()) {
                        // The password is read from nameInput, not from the EditText that supplied
                        // the file name.
                        pdfTask.password = mergePdfActivity.nameInput.getText().toString();
                    }
                    // The task is started with no parameters, because all of its input was set on
                    // its fields above.
                    pdfTask.execute(new Void[0]);
                } else {
                    // For an empty name, a short message is shown on the activity's content view
                    // and no task starts. The dialog still closes below.
                    ListPresenter.make(mergePdfActivity.findViewById(android.R.id.content), "File name should not be empty", 0).show();
                }
                dialog.dismiss();
                return;
            default:
                File file = SplitPdfActivity.pdfFile;
                SplitPdfActivity splitPdfActivity = (SplitPdfActivity) baseActivity;
                splitPdfActivity.getClass();
                String obj3 = ((EditText) obj).getText().toString();
                if (!obj3.equals("")) {
                    String s2 = obj3.concat(".pdf");
                    // Same steps as the merge branch, using SplitPdfActivity's tasks, nameInput
                    // and checkBox with mode 1.
                    PdfTask pdfTask2 = new PdfTask(1);
                    pdfTask2.password = "";
                    pdfTask2.errorMessage = "";
                    pdfTask2.activity = splitPdfActivity;
                    pdfTask2.outputName = s2;
                    pdfTask2.items = splitPdfActivity.tasks;
                    pdfTask2.quality = ((AppCompatSpinner) view2).getSelectedItem().toString();
                    if (splitPdfActivity.checkBox.isChecked()) {
                        pdfTask2.password = splitPdfActivity.nameInput.getText().toString();
                    }
                    pdfTask2.execute(new Void[0]);
                } else {
                    ListPresenter.make(splitPdfActivity.findViewById(android.R.id.content), "File name should not be empty", 0).show();
                }
                dialog.dismiss();
                return;
        }
    }
}

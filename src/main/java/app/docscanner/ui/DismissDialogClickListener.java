/*
 * A click listener shared by several screens that dismisses the dialog it was built with, whatever
 * its mode. Modes 0 to 4 each read a static field of a different activity before dismissing. Any
 * other mode reads SplitPdfActivity.pdfFile in the default branch.
 */
package app.docscanner.ui;

import android.app.Dialog;
import android.view.View;

import com.example.test.Activity.Document.DocumentSortActivity;
import com.example.test.Activity.Document.GalleryActivity;
import com.example.test.Activity.Document.ViewDocumentsActivity;
import com.example.test.PdfToolsData.Activity.MergePdfActivity;
import com.example.test.PdfToolsData.Activity.SplitPdfActivity;

import java.io.File;

public final class DismissDialogClickListener implements View.OnClickListener {
    /**
     * Picks the switch case in onClick. Values 0 to 4 have their own case, and every other value
     * goes to default.
     */
    public final int mode;
    public final Dialog dialog;

    public DismissDialogClickListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Every branch ends with dismiss and return, so a mode without its own case still closes
        // the dialog through default.
        switch (mode) {
            case 0:
                int sortDefault = DocumentSortActivity.SORT_DEFAULT;
                this.dialog.dismiss();
                return;

            case 1:
                int galleryAction = GalleryActivity.NO_ACTION;
                this.dialog.dismiss();
                return;

            case 2:
                int galleryNoAction = GalleryActivity.NO_ACTION;
                this.dialog.dismiss();
                return;

            case 3:
                int noResult = ViewDocumentsActivity.NO_RESULT;
                this.dialog.dismiss();
                return;

            case 4:
                int initialIndex = MergePdfActivity.initialIndex;
                this.dialog.dismiss();
                return;

            default:
                File pdfFile = SplitPdfActivity.pdfFile;
                this.dialog.dismiss();
                return;
        }

    }
}

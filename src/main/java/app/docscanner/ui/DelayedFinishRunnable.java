/*
 * Runs after a PDF export and leaves the ShowsImagesActivity screen. It hides the placeholder,
 * clears MyApplication.viewDocumentsActivity, shows a short toast, opens DocumentSortActivity and
 * finishes the current activity. The two branches differ only in which string resource the toast
 * shows. PdfExportTask posts mode 0 when adEnabled is off, and mode 1 after a PDF was written
 * without an exception.
 */
package app.docscanner.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.example.test.Activity.Document.DocumentSortActivity;
import com.example.test.Activity.Document.ShowsImagesActivity;
import com.example.test.MyApplication;

public final class DelayedFinishRunnable implements Runnable {
    public final int mode;
    public final PdfExportTask task;

    /**
     * Only 0 takes the first branch; every other value, including 1, takes the default one.
     */
    public DelayedFinishRunnable(PdfExportTask task, int mode) {
        this.mode = mode;
        this.task = task;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                task.activity.placeholderLayout.setVisibility(View.GONE);
                MyApplication.viewDocumentsActivity = null;
                ShowsImagesActivity activity = task.activity;
                Toast.makeText(activity, activity.getString(2131886593), Toast.LENGTH_SHORT).show();
                // The sort screen is started before finish, so the user lands there rather than on
                // whatever was below this activity.
                activity.startActivity(new Intent(activity, DocumentSortActivity.class));
                activity.finish();
                return;
            }
            default: {
                task.activity.placeholderLayout.setVisibility(View.GONE);
                MyApplication.viewDocumentsActivity = null;
                ShowsImagesActivity activity = task.activity;
                Toast.makeText(activity, activity.getString(2131886540), Toast.LENGTH_SHORT).show();
                activity.startActivity(new Intent(activity, DocumentSortActivity.class));
                activity.finish();
                return;
            }
        }
    }
}

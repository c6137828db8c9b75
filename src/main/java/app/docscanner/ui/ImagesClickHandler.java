/*
 * One listener class serves several buttons of ShowsImagesActivity, and the action code picks the
 * effect. Codes 0 and 1 set adEnabled, which PdfExportTask later reads to choose between writing
 * the PDF itself and delegating. Codes 3 to 5 set the bitmap compression format together with its
 * matching file extension. Code 2, and any code outside 0 to 5, copy the entered file name and
 * start a PdfExportTask in mode 0 or mode 1 respectively.
 */
package app.docscanner.ui;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import com.example.test.Activity.Document.ShowsImagesActivity;

public final class ImagesClickHandler implements View.OnClickListener {
    public final int action;
    public final ShowsImagesActivity activity;

    public ImagesClickHandler(ShowsImagesActivity outer, int action) {
        this.action = action;
        this.activity = outer;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                activity.adEnabled = true;
                return;
            case 1:
                activity.adEnabled = false;
                return;
            case 2:
                // Starts the export only once a file name has been entered
                if (!activity.fileNameInput.getText().toString().isEmpty()) {
                    // The name must be stored before the task starts, because doInBackground reads
                    // activity.fileName to name the output.
                    activity.fileName = activity.fileNameInput.getText().toString();
                    new PdfExportTask(activity, 0).execute(new Void[0]);
                } else {
                    Toast.makeText(activity, activity.getString(2131886259), Toast.LENGTH_SHORT).show();
                }
                return;
            case 3:
                activity.compressFormat = Bitmap.CompressFormat.JPEG;
                activity.fileExtension = ".jpg";
                return;
            case 4:
                activity.compressFormat = Bitmap.CompressFormat.PNG;
                activity.fileExtension = ".png";
                return;
            case 5:
                activity.compressFormat = Bitmap.CompressFormat.WEBP;
                activity.fileExtension = ".webp";
                return;
            default:
                // Same empty-name check as code 2, but the task starts in mode 1, which never
                // writes the PDF here and always hands the work to a background task.
                if (!activity.fileNameInput.getText().toString().isEmpty()) {
                    activity.fileName = activity.fileNameInput.getText().toString();
                    new PdfExportTask(activity, 1).execute(new Void[0]);
                } else {
                    Toast.makeText(activity, activity.getString(2131886259), Toast.LENGTH_SHORT).show();
                }
                return;
        }
    }
}

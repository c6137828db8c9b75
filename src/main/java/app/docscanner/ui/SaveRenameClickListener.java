/*
 * Handles the save button of the rename dialog on the gallery screen. With a non-empty name it
 * renames the chosen document's image under the Pictures/Doc Scanner PDF folder, updates the list
 * row, posts a refresh one second later and closes the dialog; with an empty name it only shows a
 * toast and leaves the dialog open. From API 29 the rename goes through the activity's
 * renameAndScan with the content URI, while older versions rename the file directly and rescan it.
 */
package app.docscanner.ui;

import android.app.Dialog;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.example.test.Activity.Document.GalleryActivity;
import com.example.test.Model.DocListModel;
import com.google.android.material.textfield.TextInputEditText;

import bindings.DialogBinding;
import g8.Preconditions;
import app.text.StringUtils;

import java.io.File;
import java.util.ArrayList;

public final class SaveRenameClickListener implements View.OnClickListener {
    /**
     * Row index in the document list, passed on to renameAndScan or to the scan listener.
     */
    public final int position;
    public final DocListModel document;
    public final String fileName;
    public final Uri uri;
    public final Dialog dialog;
    public final ArrayList files;
    public final GalleryActivity activity;

    public SaveRenameClickListener(GalleryActivity homeActivity, DocListModel document, String fileName, Uri newUri, int rowIndex, ArrayList docList, Dialog dialog) {
        this.activity = homeActivity;
        this.document = document;
        this.fileName = fileName;
        this.uri = newUri;
        this.position = rowIndex;
        this.files = docList;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        GalleryActivity homeActivity = activity;
        DialogBinding dialogBinding = homeActivity.homeBinding;
        Preconditions.checkNotNull(dialogBinding);
        if (!TextUtils.isEmpty(((TextInputEditText) dialogBinding.nameInput).getText())) {
            DialogBinding dialogBinding2 = homeActivity.homeBinding;
            Preconditions.checkNotNull(dialogBinding2);
            Editable text = ((TextInputEditText) dialogBinding2.nameInput).getText();
            // API 29 and later build a path relative to the public Pictures directory, store it as
            // lastPath, and let renameAndScan rename through the URI.
            if (Build.VERSION.SDK_INT >= 29) {
                homeActivity.lastPath = StringUtils.concat(Environment.DIRECTORY_PICTURES, "/Doc Scanner PDF");
                document.setEditable(text);
                // Target is lastPath, then fileName as subfolder, then the new name with .jpg; for
                // example name scan1 in folder Work gives Pictures/Doc Scanner PDF/Work/scan1.jpg.
                File file = new File(homeActivity.lastPath + File.separator + fileName + File.separator + document.getEditable() + ".jpg");
                Uri uri = this.uri;
                DocListModel document = this.document;

                activity.renameAndScan(uri, document, position, homeActivity.docList, file.getAbsolutePath());
            } else {
                File parentDir = Environment.getExternalStorageDirectory();
                // Older versions use an absolute path on external storage.
                String oldFile = parentDir + File.separator + Environment.DIRECTORY_PICTURES + "/Doc Scanner PDF";
                document.setEditable(text);
                // The old file keeps the stored file name, while the new one uses the name just
                // set through setEditable.
                File oldFile1 = new File(oldFile + File.separator + fileName + File.separator + document.getFileName());
                File newFile = new File(oldFile + File.separator + fileName + File.separator + document.getEditable() + ".jpg");

                File parentFile = oldFile1.getParentFile();
                Preconditions.checkNotNull(parentFile);
                // The rename runs only if both the folder and the old file exist; the scan below
                // runs either way, so the list row takes the new name even when no file moved.
                if (parentFile.exists() && oldFile1.exists()) {
                    oldFile1.renameTo(newFile);
                }
                String[] paths = {newFile.getAbsolutePath()};
                MediaScannerConnection.scanFile(homeActivity, paths, null, new ScanCompletedListener(position, document.getEditable().toString(), files));
            }

            (new Handler(Looper.getMainLooper())).postDelayed(new RefreshRunnable(homeActivity, 0), 1000L);
            // Reached only with a non-empty name; the empty case falls through to the toast with
            // the dialog still open.
            dialog.dismiss();
            return;
        }
        // Empty input ends here with a short toast.
        Toast.makeText(homeActivity, activity.getString(2131886565), Toast.LENGTH_SHORT).show();
    }
}

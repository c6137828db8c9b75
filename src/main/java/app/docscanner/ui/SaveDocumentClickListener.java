/*
 * The save button of the rename dialog in DocumentSortActivity. An empty name only shows a toast.
 * Otherwise one of four paths is chosen, by API level (29 and up or not) and by renameInProgress,
 * which TabSelectedListener sets while the PDF tab is active. PDFs are copied to a new file under
 * Documents, and the old file is deleted. Images go through renameDocument on API 29 and up, or
 * File.renameTo below it. Every path except the API 29+ image path starts a media scan whose
 * listener updates the list item. Then a gallery refresh is posted one second later and the dialog
 * closes.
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

import app.documents.DocumentListAdapter;
import com.example.test.Activity.Document.DocumentSortActivity;
import com.example.test.Activity.Document.GalleryActivity;
import com.example.test.Model.DocListModel;
import com.example.test.MyApplication;
import com.google.android.material.textfield.TextInputEditText;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import app.text.StringUtils;

public final class SaveDocumentClickListener implements View.OnClickListener {
    public final DocumentSortActivity activity;
    public final DocListModel model;
    public final ArrayList items;
    public final int position;
    public final DocumentListAdapter adapter;
    /**
     * The subfolder of the image being renamed, used only on the image paths. activity.folderName
     * is overwritten with the base directory on every path except the image path below API 29.
     */
    public final String folderName;
    /**
     * Passed only to renameDocument on the API 29+ image path.
     */
    public final Uri imageUri;
    public final Dialog dialog;

    public SaveDocumentClickListener(DocumentSortActivity activity, DocListModel model, ArrayList items, int position, DocumentListAdapter adapter, String folderName, Uri imageUri, Dialog dialog) {
        this.activity = activity;
        this.model = model;
        this.items = items;
        this.position = position;
        this.adapter = adapter;
        this.folderName = folderName;
        this.imageUri = imageUri;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // TextUtils.isEmpty is also true for null. In both cases the toast appears, nothing is
        // renamed and the dialog stays open.
        if (TextUtils.isEmpty(((TextInputEditText) this.activity.progressIndicator.nameInput).getText())) {
            Toast.makeText(this.activity, this.activity.getString(2131886565), Toast.LENGTH_SHORT).show();
        } else {
            Editable newName = ((TextInputEditText) this.activity.progressIndicator.nameInput).getText();
            // The item's current file. Only the PDF paths copy it; the image paths build their own
            // old-file path.
            File sourceFile = new File(this.model.getImagePath());
            sourceFile.toString();
            File targetFile;
            // Both PDF branches build the target the same way. The API level changes the image
            // handling: renameDocument with the content Uri on 29 and up, and renameTo on a file
            // path below it.
            if (Build.VERSION.SDK_INT >= 29) {
                if (this.activity.renameInProgress) {
                    // PDF documents are copied under the new name and the old file is removed
                    this.activity.folderName = StringUtils.concat(new StringBuilder(), Environment.DIRECTORY_DOCUMENTS, "/Doc Scanner PDF");
                    this.model.setEditable(newName);
                    // The target is external storage root, then Documents/Doc Scanner PDF, then
                    // the typed text plus .pdf. Typing Invoice, for example, ends in Documents/Doc
                    // Scanner PDF/Invoice.pdf. The field text is read again here rather than taken
                    // from the model.
                    String targetPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + this.activity.folderName + "/" + ((TextInputEditText) this.activity.progressIndicator.nameInput).getText() + ".pdf";
                    targetFile = new File(targetPath);
                    this.activity.tempFile = targetFile;

                    try {
                        // The old file is deleted only after copyFile returns; both are skipped when
                        // the name is unchanged. If the copy throws, the original stays, a toast
                        // reports it and no scan or list update happens, but the dialog still closes.
                        boolean samePath = sourceFile.getAbsolutePath().equals(this.activity.tempFile.getAbsolutePath());
                        if (!samePath) {
                            DocumentSortActivity.copyFile(sourceFile, this.activity.tempFile);
                        }
                        targetPath = this.model.getImagePath();
                        File oldFile = new File(targetPath);
                        if (oldFile.exists() && !samePath) {
                            oldFile.delete();
                        }

                        String[] scanPaths = new String[]{this.activity.tempFile.getAbsolutePath()};
                        // Mode 1 makes the listener post ListUpdateTask mode 1. The listener reads
                        // activity.tempFile when the scan completes, so tempFile must already be
                        // set, as it is above.
                        ScanAndUpdateListener scanListener = new ScanAndUpdateListener(this.activity, this.items, this.position, this.adapter, 1);
                        MediaScannerConnection.scanFile(this.activity, scanPaths, (String[]) null, scanListener);
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(this.activity, "Rename failed: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    this.activity.folderName = StringUtils.concat(new StringBuilder(), Environment.DIRECTORY_PICTURES, "/Doc Scanner PDF");
                    this.model.setEditable(newName);
                    // Built from activity.folderName, Pictures/Doc Scanner PDF, plus folderName
                    // and the new name with .jpg. Unlike the PDF paths, no external-storage root
                    // is put in front.
                    targetFile = new File(this.activity.folderName + "/" + this.folderName + "/" + this.model.getEditable().toString() + ".jpg");
                    this.activity.tempFile = targetFile;
                    targetFile.getAbsolutePath();
                    String targetPath = this.activity.tempFile.getAbsolutePath();
                    // renameDocument handles the rest of this path, so no scan listener is created
                    // here.
                    this.activity.renameDocument(this.imageUri, this.model, this.position, this.items, this.adapter, targetPath);
                }
            } else if (this.activity.renameInProgress) {
                // The same steps as the API 29+ PDF branch. The only difference is the scan
                // listener's mode 0, which changes just the ListUpdateTask mode it posts.
                this.activity.folderName = StringUtils.concat(new StringBuilder(), Environment.DIRECTORY_DOCUMENTS, "/Doc Scanner PDF");
                this.model.setEditable(newName);
                String pdfPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + this.activity.folderName + "/" + ((TextInputEditText) this.activity.progressIndicator.nameInput).getText() + ".pdf";
                targetFile = new File(pdfPath);
                this.activity.tempFile = targetFile;

                try {
                    boolean samePdfPath = sourceFile.getAbsolutePath().equals(this.activity.tempFile.getAbsolutePath());
                    if (!samePdfPath) {
                        DocumentSortActivity.copyFile(sourceFile, this.activity.tempFile);
                    }
                    pdfPath = this.model.getImagePath();
                    File oldPdf = new File(pdfPath);
                    if (oldPdf.exists() && !samePdfPath) {
                        oldPdf.delete();
                    }

                    String[] pdfScanPaths = new String[]{this.activity.tempFile.getAbsolutePath()};
                    ScanAndUpdateListener pdfScanListener = new ScanAndUpdateListener(this.activity, this.items, this.position, this.adapter, 0);
                    MediaScannerConnection.scanFile(this.activity, pdfScanPaths, (String[]) null, pdfScanListener);
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(this.activity, "Rename failed: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            } else {
                // This path starts from the external storage root, for example root/Pictures/Doc
                // Scanner PDF, with the item's subfolder added below.
                String picturesDir = String.valueOf(Environment.getExternalStorageDirectory()) + File.separator + Environment.DIRECTORY_PICTURES + "/Doc Scanner PDF";
                this.model.setEditable(newName);
                // The old file uses the stored file name exactly as it is, while the new file
                // takes the typed name plus .jpg.
                File oldImage = new File(picturesDir + File.separator + this.folderName + File.separator + this.model.getFileName());
                File newImage = new File(picturesDir + File.separator + this.folderName + File.separator + this.model.getEditable().toString() + ".jpg");
                // renameTo is tried only when both the folder and the old file exist. The scan and
                // the list update below run either way.
                if (oldImage.getParentFile().exists() && oldImage.exists()) {
                    oldImage.renameTo(newImage);
                }

                String[] imageScanPaths = new String[]{newImage.getAbsolutePath()};
                String editedName = this.model.getEditable().toString();
                RenameScanListener renameListener = new RenameScanListener(this.activity, this.items, this.position, editedName, this.adapter);
                MediaScannerConnection.scanFile(this.activity, imageScanPaths, (String[]) null, renameListener);
            }

            // Reached on every non-empty save, including after a failed PDF copy.
            // MyApplication.galleryActivity must be set, because getClass() on null throws before
            // the dialog is dismissed.
            GalleryActivity gal = MyApplication.galleryActivity;
            gal.getClass();
            Handler handler = new Handler(Looper.getMainLooper());
            RefreshRunnable runnable = new RefreshRunnable(gal, 0);
            // RefreshRunnable mode 0 runs on the main thread one second later.
            handler.postDelayed(runnable, 1000L);
            this.dialog.dismiss();
        }

    }
}

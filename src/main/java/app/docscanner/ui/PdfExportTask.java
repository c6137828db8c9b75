/*
 * Builds a PDF from the activity's image paths off the UI thread, then schedules leaving the
 * screen. In mode 0 with adEnabled set, doInBackground opens an output stream. On API 29 and above
 * the stream goes into a MediaStore record under Documents; below that it is a file in the public
 * Documents folder. It then adds one sized and centered image per path and closes both PDF
 * objects. Otherwise it queues a BackgroundTask on the activity's executor. The exception or null
 * it returns reaches onPostExecute, which picks the follow-up. fileName, folderName, imagePaths
 * and adEnabled must be set on the activity before execute.
 */
package app.docscanner.ui;

import S6.u0_2;
import S6.w1_2;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import app.background.BackgroundTask;
import app.task.TaskRunnable;
import com.example.test.Activity.Document.ShowsImagesActivity;
import com.example.test.MyApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Mode 0 writes or delegates the PDF, and any other mode always delegates. The placeholder shown
 * in onPreExecute stays visible until the delayed runnable posted from onPostExecute hides it, or
 * onPostExecute hides it at once when the PDF could not be written.
 */
public final class PdfExportTask extends AsyncTask {
    /**
     * Fixed at construction and checked in all three callbacks: 0 is the write-or-delegate path,
     * any other value the delegate-only path.
     */
    public final int mode;
    public final ShowsImagesActivity activity;

    public PdfExportTask(ShowsImagesActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        ShowsImagesActivity activity = this.activity;
        switch (mode) {
            case 0: {
                activity.optionsDialog.dismiss();
                Objects.toString(activity.imagePaths);
                if (activity.adEnabled) {
                    if (activity.imagePaths == null) {
                        // With no image paths nothing is written, yet null is still returned, so
                        // onPostExecute takes its success branch and posts DelayedFinishRunnable
                        // mode 1.
                        activity.runOnUiThread(() -> Toast.makeText(activity, activity.getString(2131886569), Toast.LENGTH_SHORT).show());
                    } else {
                        try {
                            System.gc();
                            File file;
                            OutputStream stream;
                            if (Build.VERSION.SDK_INT >= 29) {
                                // Scoped storage: create the PDF through MediaStore
                                ContentValues values = new ContentValues();
                                // The display name is fileName exactly as entered; only the pre-29
                                // branch appends .pdf to the file name.
                                values.put("_display_name", activity.fileName);
                                values.put("mime_type", "application/pdf");
                                // Example: folderName "Work" gives the relative path Documents/Doc
                                // Scanner PDF/Work, the same folder the pre-29 branch builds.
                                values.put("relative_path",
                                        Environment.DIRECTORY_DOCUMENTS + "/Doc Scanner PDF/" + activity.folderName);
                                ContentResolver contentResolver = activity.getContentResolver();
                                Uri uri = contentResolver.insert(MediaStore.Files.getContentUri("external"), values);
                                // A null Uri means no record was created; the throw sends control
                                // to the catch below, which returns the exception to
                                // onPostExecute.
                                if (uri == null) {
                                    throw new IOException("Failed to create new MediaStore record.");
                                }
                                try {
                                    stream = contentResolver.openOutputStream(uri);
                                } catch (Exception e) {
                                    // If the stream cannot be opened, the record just inserted is
                                    // deleted so no empty entry stays behind, and stream is left
                                    // null.
                                    contentResolver.delete(uri, null, null);
                                    e.printStackTrace();
                                    stream = null;
                                }
                                uri.getPath();
                                // file stays null on this path, so the media scan after writing
                                // runs only for the pre-29 file.
                                file = null;
                            } else {
                                String absolutePath = Environment.getExternalStoragePublicDirectory(
                                        Environment.DIRECTORY_DOCUMENTS + "/Doc Scanner PDF/" + activity.folderName)
                                        .getAbsolutePath();
                                File directory = new File(absolutePath);
                                // mkdirs also creates missing parents; if the folder still cannot
                                // be made, FileOutputStream throws and the catch returns that
                                // exception.
                                if (!directory.exists()) {
                                    directory.mkdirs();
                                }
                                file = new File(absolutePath, activity.fileName + ".pdf");
                                stream = new FileOutputStream(file);
                                file.getAbsolutePath();
                            }
                            M6.g_2 document = new M6.g_2(38.0F, 38.0F, 50.0F, 38.0F);
                            M6.A_2 pageSize = document.A;
                            com.lowagie.text.pdf.PdfName writerConstant = w1_2.q0;
                            u0_2 pdfDocument = new u0_2();
                            document.i(pdfDocument);
                            w1_2 writer = new w1_2(pdfDocument, stream);
                            pdfDocument.o(writer);
                            document.a();
                            for (int i = 0; i < activity.imagePaths.size(); i++) {
                                // decodeFile returns null for a path it cannot decode, and the
                                // getWidth call then throws, which ends the whole export in the
                                // catch with no PDF closed.
                                Bitmap bitmap = BitmapFactory.decodeFile((String) activity.imagePaths.get(i));
                                Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(),
                                        bitmap.getHeight(), true);
                                ByteArrayOutputStream jpegStream = new ByteArrayOutputStream();
                                scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, jpegStream);
                                // The image put into the PDF is read again from the file path, not
                                // from the JPEG bytes above, and it is also kept on the activity
                                // in pdfImage.
                                Objects.toString(activity.pdfImage = M6.o_2.p((String) activity.imagePaths.get(i)));
                                // An image over the page on either axis is fitted within the page;
                                // otherwise it is given its own pixel size.
                                if (!(scaledBitmap.getWidth() > pageSize.h()) && !(scaledBitmap.getHeight() > pageSize.e())) {
                                    activity.pdfImage.B(scaledBitmap.getWidth(), scaledBitmap.getHeight());
                                } else {
                                    activity.pdfImage.B(pageSize.h(), pageSize.e());
                                }
                                // Keep a 30pt margin on every side
                                if (activity.pdfImage.h() > pageSize.h() - 60.0F || activity.pdfImage.e() > pageSize.e() - 60.0F) {
                                    // Example: on a 600 x 800 page an oversized 1200 x 400 image
                                    // is fitted to 540 x 180, keeping its aspect ratio.
                                    activity.pdfImage.B(pageSize.h() - 60.0F, pageSize.e() - 60.0F);
                                }
                                // Center the image on the page
                                float left = (pageSize.h() - activity.pdfImage.S) / 2.0F;
                                float pageHeight = pageSize.e();
                                M6.o_2 image = activity.pdfImage;
                                // Example: with pageSize.h() at 600 and S at 540, left is (600 -
                                // 540) / 2 = 30; with a page height of 800 and T at 180, bottom is
                                // (800 - 180) / 2 = 310.
                                float bottom = (pageHeight - image.T) / 2.0F;
                                image.O = left;
                                image.P = bottom;
                                document.g(image);
                                document.d();
                            }
                            // document is closed before writer, and both only after the last path;
                            // an exception inside the loop skips both closes.
                            document.close();
                            writer.close();
                            // Scanning the pre-29 file lets media listings pick it up; MediaStore
                            // records take the other branch and are never scanned here.
                            if (file != null) {
                                MediaScannerConnection.scanFile(activity, new String[]{file.getAbsolutePath()}, null,
                                        null);
                            }
                        } catch (Exception e) {
                            // Any failure ends here after the stack trace, and onPostExecute is
                            // handed the exception.
                            e.getMessage();
                            e.printStackTrace();
                            return e;
                        }
                    }
                } else {
                    try {
                        ArrayList list = new ArrayList<>();
                        if (activity.imagePaths == null) {
                            Toast.makeText(activity, activity.getString(2131886569), Toast.LENGTH_SHORT).show();
                        }
                        // The list passed on starts empty. A null imagePaths only shows a toast,
                        // and the BackgroundTask with code 13 is still queued.
                        activity.executor.execute(new BackgroundTask(this, 13, list));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Null tells onPostExecute there was no exception, in the written, empty-path and
                // delegated cases alike.
                return null;
            }
            default: {
                activity.optionsDialog.dismiss();
                Objects.toString(activity.imagePaths);
                try {
                    ArrayList list = new ArrayList<>();
                    if (activity.imagePaths == null) {
                        Toast.makeText(activity, activity.getString(2131886569), Toast.LENGTH_SHORT).show();
                    }
                    // Same as the delegate branch of mode 0, except that the BackgroundTask gets
                    // code 14.
                    activity.executor.execute(new BackgroundTask(this, 14, list));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }
    }

    @Override
    public final void onPreExecute() {
        switch (mode) {
            case 0:
                super.onPreExecute();
                // Both modes do the same here: the placeholder is shown before doInBackground
                // starts.
                activity.placeholderLayout.setVisibility(View.VISIBLE);
                return;
            default:
                super.onPreExecute();
                activity.placeholderLayout.setVisibility(View.VISIBLE);
                return;
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        switch (mode) {
            case 0:
                super.onPostExecute(obj);
                // With adEnabled off, this task wrote nothing itself, so the result object is not
                // checked.
                if (!activity.adEnabled) {
                    MyApplication.viewDocumentsActivity = null;
                    // After 3000 ms, DelayedFinishRunnable mode 0 hides the placeholder, shows its
                    // toast and swaps this screen for the sort screen.
                    new Handler().postDelayed(new DelayedFinishRunnable(this, 0), 3000L);
                } else if (obj instanceof Exception) {
                    // No PDF was written: the placeholder goes and the screen stays for another try.
                    activity.placeholderLayout.setVisibility(View.GONE);
                    Toast.makeText(activity, activity.getString(2131886273), Toast.LENGTH_LONG).show();
                } else {
                    MyApplication.viewDocumentsActivity = null;
                    new Handler().postDelayed(new DelayedFinishRunnable(this, 1), 3000L);
                }
                return;
            default:
                super.onPostExecute(obj);
                // Other modes ignore the result and post a TaskRunnable with code 9 after the same
                // three-second delay.
                new Handler().postDelayed(new TaskRunnable(this, 9), 3000L);
                return;
        }
    }
}

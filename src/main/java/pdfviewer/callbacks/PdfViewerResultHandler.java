/*
 * Handles results for PdfViewerActivity, choosing the action by opcode. Opcode 0 takes a
 * permission answer. If it is granted, the file_not_downloaded_yet text is shown as a short toast.
 * If it is denied, an AlertDialog appears whose grant button uses PdfDialogClickListener opcode 1
 * to request the permission again and whose cancel button has no listener, so it only dismisses.
 * Any other opcode takes an a_2 result. When its x is -1 and its intent carries a Uri, an output
 * stream is opened on that Uri, handed to p5.b_2.i, and the file_saved_successfully text is
 * toasted.
 */
package pdfviewer.callbacks;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.example.test.pdfviewer.PdfViewerActivity;

import app.result.a_2;
import app.result.b_2;

import g8.j_2;

import java.io.OutputStream;

public final class PdfViewerResultHandler implements b_2 {
   public final int opcode;
   public final PdfViewerActivity activity;

   public PdfViewerResultHandler(PdfViewerActivity activity, int opcode) {
      this.opcode = opcode;
      this.activity = activity;
   }

   @Override
   public final void b(Object it) {
      switch (this.opcode) {
         case 0: {
            // Unboxing a null result would throw NullPointerException here.
            boolean isGranted = (Boolean)it;
            // Triggers class initialization of PdfViewerActivity.
            int initMarker = PdfViewerActivity.initMarker;
            PdfViewerActivity pdfViewerActivity = this.activity;
            if (isGranted) {
               pdfViewerActivity.getIntent().getStringExtra("pdf_file_title");
               String message = pdfViewerActivity.file_not_downloaded_yet;
               // Each activity string is checked before use. A null one is passed to j_2.i by
               // field name, and the following throw null raises NullPointerException if that call
               // returns.
               if (message != null) {
                  Toast.makeText(pdfViewerActivity, message, Toast.LENGTH_SHORT).show();
               } else {
                  j_2.i("file_not_downloaded_yet");
                  throw null;
               }
            } else {
               AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(pdfViewerActivity);
               String titleText = pdfViewerActivity.permission_required_title;
               if (titleText == null) {
                  j_2.i("permission_required_title");
                  throw null;
               }
               AlertDialog.Builder title = alertDialogBuilder.setTitle((CharSequence)titleText);
               String messageText = pdfViewerActivity.permission_required;
               if (messageText == null) {
                  j_2.i("permission_required");
                  throw null;
               }
               AlertDialog.Builder message = title.setMessage((CharSequence)messageText);
               String grantText = pdfViewerActivity.pdf_viewer_grant;
               if (grantText == null) {
                  j_2.i("pdf_viewer_grant");
                  throw null;
               }
               // Opcode 1 makes the grant click relaunch the WRITE_EXTERNAL_STORAGE request
               // through the activity's launcher.
               AlertDialog.Builder withPositiveButton = message.setPositiveButton((CharSequence)grantText, (DialogInterface.OnClickListener)(new PdfDialogClickListener(pdfViewerActivity, 1)));
               String cancelText = pdfViewerActivity.pdf_viewer_cancel;
               if (cancelText == null) {
                  j_2.i("pdf_viewer_cancel");
                  throw null;
               }
               withPositiveButton.setNegativeButton((CharSequence)cancelText, (DialogInterface.OnClickListener)null).show();
            }
            break;
         }
         default: {
            a_2 activityResult = (a_2)it;
            // Triggers class initialization of PdfViewerActivity.
            int initMarker = PdfViewerActivity.initMarker;
            PdfViewerActivity pdfViewerActivity = this.activity;
            j_2.e(activityResult, "result");
            // -1 is Activity.RESULT_OK. A cancelled result, code 0, skips saving and shows no
            // toast.
            if (activityResult.x == -1) {
               Intent data = activityResult.y;
               if (data != null) {
                  Uri uri = data.getData();
                  if (uri != null) {
                     ContentResolver contentResolver = pdfViewerActivity.getContentResolver();

                     try {
                        // openOutputStream can return null; then nothing is written, but the
                        // success toast still shows.
                        OutputStream stream = contentResolver.openOutputStream(uri);
                        if (stream != null) {
                           p5.b_2.i(stream, null);
                        }
                     } catch (Throwable thrown) {
                        // Any failure from opening or writing reaches the caller unchanged, and
                        // the success toast is skipped.
                        throw sneakyRethrow(thrown);
                     }

                     String savedMessage = pdfViewerActivity.file_saved_successfully;
                     if (savedMessage != null) {
                        Toast.makeText(pdfViewerActivity, savedMessage, Toast.LENGTH_SHORT).show();
                     } else {
                        j_2.i("file_saved_successfully");
                        throw null;
                     }
                  }
               }
            }
         }
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
      // This never returns normally. The RuntimeException return type only lets callers write
      // throw before the call.
      throw (T)thrown;
   }
}

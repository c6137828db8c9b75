/*
 * Handles dialog clicks, with the action chosen by an opcode fixed at construction. Opcode 0 runs
 * a TaskRunnable on the PdfViewerActivity's UI thread. Opcode 1 asks the activity's
 * requestPermissionLauncher for WRITE_EXTERNAL_STORAGE. Any other opcode passes a source to a t_2
 * target.
 */
package pdfviewer.callbacks;

import android.content.DialogInterface;

import app.background.TaskRunnable;

import a2.s_2;
import a2.t_2;

import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.example.test.pdfviewer.PdfViewerActivity;

import g8.j_2;

public final class PdfDialogClickListener implements DialogInterface.OnClickListener {
   public final Object target;
   public final int opcode;

   public PdfDialogClickListener(Object target, int opcode) {
      this.opcode = opcode;
      this.target = target;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      switch (this.opcode) {
         case 0: {
            PdfViewerActivity pdfViewerActivity = (PdfViewerActivity)this.target;
            // Triggers class initialization of PdfViewerActivity.
            int initMarker = PdfViewerActivity.initMarker;
            pdfViewerActivity.runOnUiThread((Runnable)(new TaskRunnable(pdfViewerActivity, 29)));
            break;
         }
         case 1: {
            PdfViewerActivity pdfViewerActivity = (PdfViewerActivity)this.target;
            // Triggers class initialization of PdfViewerActivity.
            int initMarker = PdfViewerActivity.initMarker;
            j_2.e(dialog, "dialog");
            pdfViewerActivity.requestPermissionLauncher.a("android.permission.WRITE_EXTERNAL_STORAGE");
            break;
         }
         default: {
            // The target must match the type its opcode expects, or this cast throws
            // ClassCastException.
            t_2 sourceCallback = (t_2)this.target;
            // Triggers class initialization of CropImageActivity.
            int initMarker = CropImageActivity.e0;
            // which is the clicked item index: 0 selects CAMERA, while 1 or any other value
            // selects GALLERY.
            sourceCallback.e(which == 0 ? s_2.CAMERA : s_2.GALLERY);
         }
      }
   }
}

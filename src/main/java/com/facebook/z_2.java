/*
 * Runs the split in three steps on the activity's fields. onPreExecute, on the UI thread, copies
 * and sorts the selected page numbers and shows the progress dialog. doInBackground renders each
 * page and saves it as a JPEG, filling imagePaths in page order. Back on the UI thread,
 * onPostExecute turns those paths into PdfFileRenderer tasks and opens the output dialog.
 */
package com.facebook;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;

import com.example.test.PdfToolsData.Activity.SplitPdfActivity;
import com.example.test.R;

import java.util.ArrayList;
import java.util.Collections;

import app.docscanner.ui.DialogConfirmListener;
import app.docscanner.ui.DismissDialogClickListener;
import app.pdf.PdfFileRenderer;
import toggles.OnCheckedListener;

/**
 * The split job of SplitPdfActivity: renders the selected pages, in page order, to images, then
 * asks for the output name, quality and password; saving writes the images into the new PDF
 * (PdfTask mode 1, through DialogConfirmListener).
 */
public final class z_2 extends AsyncTask<Void, Integer, Boolean> {
    public final SplitPdfActivity activity;
    private final ArrayList<Integer> pages = new ArrayList<>();

    public z_2(SplitPdfActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        // Working on a sorted copy keeps the output in page order whatever order pages were picked
        // in: a selection of 5, 2, 9 gives 2, 5, 9. Later changes to the selection don't affect
        // this run.
        pages.addAll(activity.selectedPages);
        Collections.sort(pages);
        if (pages.isEmpty()) {
            Toast.makeText(activity, activity.getString(R.string.please_select_a_file), Toast.LENGTH_SHORT).show();
            // After cancel, AsyncTask delivers the result to onCancelled instead of onPostExecute,
            // so no save dialog opens.
            cancel(false);
            return;
        }
        activity.progressDialog.show();
        activity.progressBar.setMax(pages.size());
        activity.updateProgress(0, pages.size());
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        activity.imagePaths.clear();
        for (int i = 0; i < pages.size(); i++) {
            Bitmap page;
            // Rendering holds the lock on the activity's renderer, so it doesn't overlap other
            // code locking the same object.
            synchronized (activity.renderer) {
                page = activity.pageItems.get(pages.get(i)).renderBitmap();
            }
            activity.imagePaths.add(activity.saveBitmap(page, Bitmap.CompressFormat.JPEG));
            // Counts finished pages, from 1 up to the total, matching the bar's maximum set in
            // onPreExecute.
            publishProgress(i + 1);
        }
        return true;
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        activity.updateProgress(values[0], pages.size());
    }

    @Override
    protected void onPostExecute(Boolean done) {
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
        // tasks is rebuilt with one PdfFileRenderer per saved image, in the same order, so nothing
        // from an earlier run remains.
        activity.tasks = new ArrayList<>();
        for (String path : activity.imagePaths) {
            activity.tasks.add(new PdfFileRenderer(path));
        }
        Dialog dialog = new Dialog(activity);
        // Feature 1 is Window.FEATURE_NO_TITLE; it has to be requested before setContentView.
        dialog.requestWindowFeature(1);
        View dialogView = activity.getLayoutInflater().inflate(R.layout.bottomsheet_merged_output, null);
        activity.nameInput = dialogView.findViewById(R.id.inputName);
        activity.checkBox = dialogView.findViewById(R.id.saveAs);
        activity.checkBox.setOnCheckedChangeListener(new OnCheckedListener(activity, 2));
        AppCompatSpinner qualityInput = dialogView.findViewById(R.id.qualityInput);
        ArrayAdapter<String> qualities = new ArrayAdapter<>(activity.getApplicationContext(), R.layout.spinner_text,
                new String[]{"Low", "Medium", "High"});
        qualities.setDropDownViewResource(R.layout.spinner_textview);
        qualityInput.setAdapter(qualities);
        // Quality starts at Low.
        qualityInput.setSelection(0);
        EditText fileNameInput = dialogView.findViewById(R.id.descriptionInput);
        dialog.setContentView(dialogView);
        dialog.setCancelable(true);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving full width and content height. The
        // attributes are applied after show.
        lp.width = -1;
        lp.height = -2;
        dialog.show();
        dialog.getWindow().setAttributes(lp);
        dialog.findViewById(R.id.cancelBtn).setOnClickListener(new DismissDialogClickListener(dialog, 5));
        dialog.findViewById(R.id.saveBtn).setOnClickListener(
                new DialogConfirmListener(activity, fileNameInput, qualityInput, dialog, 2));
    }
}

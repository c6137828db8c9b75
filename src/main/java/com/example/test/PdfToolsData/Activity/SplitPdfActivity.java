/*
 * Shows every page of the PDF held in the static pdfFile as a two-column grid and starts the split
 * task from a button. onCreate builds the views, collects the selected documents from
 * PerformPdfListActivity.allDocs, opens the file through a PdfFileRenderer, fills the page list
 * and prepares a non-cancelable progress sheet. updateProgress writes to that sheet, saveBitmap
 * writes an image into the app's external files folder, and onDestroy closes the renderer. pdfFile
 * must be set before the activity starts.
 */
package com.example.test.PdfToolsData.Activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.views.ViewFinder;

import app.docscanner.ui.MediaScanListener;

import app.pdf.PdfFileRenderer;
import app.pdf.PdfPageRenderer;
import app.pdf.SpacingDecoration;

import adapters.PdfPageAdapter;

import com.example.test.Model.DocListModel;
import com.example.test.MyApplication;
import com.example.test.R;
import com.example.test.customAd.CustomBanner;
import com.facebook.z_2;
import com.google.android.material.button.MaterialButton;

import app.base.BaseActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import screens.SplitPdfBinding;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

public class SplitPdfActivity extends BaseActivity implements View.OnClickListener {
    public PdfFileRenderer renderer;
    /**
     * Filled once in onCreate with each entry of PerformPdfListActivity.allDocs whose isSelected()
     * is true, in list order.
     */
    public final ArrayList<DocListModel> selectedDocs = new ArrayList<>();
    public SplitPdfBinding binding;
    public ProgressBar progressBar;
    public TextView countText;
    public TextView percentText;
    public BottomSheetDialog progressDialog;
    public PdfPageAdapter adapter;
    public ArrayList<PdfPageRenderer> pageItems;
    public final ArrayList<DocListModel> documents = new ArrayList<>();
    public final ArrayList<Integer> selectedPages = new ArrayList<>();
    public EditText rangeInput;
    public AppCompatCheckBox checkBox;
    public EditText nameInput;
    public ArrayList<PdfFileRenderer> tasks;

    public String outputPath;
    public int splitCount;
    /**
     * Static, so it has to be assigned before onCreate runs. If it is null, the file name label is
     * left alone, getAbsolutePath throws inside the try, and the activity shows the error toast
     * and finishes.
     */
    public static File pdfFile;
    public Uri uri;
    /**
     * Passed to getExternalFilesDir as the sub-folder name for saved images.
     */
    public final String imageFolder = "/Split PDF Images/";
    public final ArrayList<String> imagePaths = new ArrayList<>();

    /**
     * Names the file from the current time, so time 12345 gives "Split Images12345.jpg". The name
     * always ends in .jpg whatever format is passed. Writes at quality 100, asks the media scanner
     * to index the file, and returns its absolute path.
     */
    public final String saveBitmap(Bitmap bitmap, Bitmap.CompressFormat format) {
        String fileName = "Split Images" + System.currentTimeMillis() + ".jpg";
        File externalFolder = getExternalFilesDir(imageFolder);
        File folder = new File(externalFolder.getAbsolutePath());
        if (!folder.exists()) {
            folder.mkdirs();
        }
        // Scans the folder path itself, before the new file exists.
        MediaScannerConnection.scanFile(this, new String[]{externalFolder.getAbsolutePath()}, null, new MediaScanListener(4));
        File file = null;
        try {
            ByteArrayOutputStream scaled = new ByteArrayOutputStream();
            bitmap.compress(format, 100, scaled);
            file = new File(folder.getAbsolutePath() + File.separator + fileName);
            try (FileOutputStream ostream = new FileOutputStream(file)) {
                bitmap.compress(format, 100, ostream);
                ostream.flush();
            }

            // This broadcast covers the file just written, while the earlier scan covered only its
            // folder.
            Intent scanFileIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri contentUri = Uri.fromFile(file);
            scanFileIntent.setData(contentUri);
            sendBroadcast(scanFileIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file.getAbsolutePath();
    }

    /**
     * Builds one PdfPageRenderer per page index, all sharing this.renderer, and binds them to a
     * two-column grid. If the renderer is null, the grid gets an empty list.
     */
    public final void setupPageList() {
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerView.setItemAnimator(null);


        // Converts 8dp to whole pixels for the spacing, so a density of 2.0 gives 16 px.
        binding.recyclerView.addItemDecoration(new SpacingDecoration(Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics()))));

        pageItems = new ArrayList<>();

        if (renderer != null) {
            int i = 0;
            while (true) {
                // the page count is read lazily from the renderer
                if (renderer.pageCount == 0) {
                    // A document with zero pages keeps pageCount at 0, so it is re-read on each
                    // pass, and the loop then breaks at i = 0 with no items.
                    renderer.pageCount = renderer.pdfRenderer.getPageCount();
                }
                if (i >= renderer.pageCount) {
                    break;
                }
                PdfPageRenderer item = new PdfPageRenderer(i, renderer);
                pageItems.add(item);
                i++;
            }
        }

        pageItems.size();
        PdfPageAdapter pageAdapter = new PdfPageAdapter();
        // The adapter is set up by assigning its fields directly, so all of them are filled before
        // setAdapter below attaches it.
        pageAdapter.selectedPosition = -1;
        pageAdapter.items = pageItems;
        pageAdapter.activity = this;
        new SparseBooleanArray();
        adapter = pageAdapter;
        binding.recyclerView.setAdapter(pageAdapter);
    }

    /**
     * Needs the progress views found in onCreate. The percentage uses integer division, so 3 of 8
     * shows "3/8" and 300 / 8 = "37%". A total of 0 throws ArithmeticException, so callers must
     * pass total > 0.
     */
    public final void updateProgress(int progress, int total) {
        progressBar.setProgress(progress);

        countText.setText(progress + "/" + total);

        int percentage = (progress * 100) / total;
        percentText.setText(percentage + "%");
    }

    @Override
    public void onClick(View v) {
        // The split button runs z_2 with this activity; the back button behaves like the system
        // back key.
        if (v.getId() == R.id.splitButton) {
            new z_2(SplitPdfActivity.this).execute();
        } else if (v.getId() == R.id.backButton) {
            onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = getLayoutInflater().inflate(2131558446, null, false);

        // look up every required view of the layout; the first missing one is reported
        int missingId;
        MaterialButton splitButton;
        AppCompatImageView backButton;
        RecyclerView recyclerView;
        AppCompatTextView pageText;
        AppCompatTextView fileNameText;
        // Each lookup assigns its id to missingId before searching, and the || chain stops at the
        // first null. The id left in missingId is therefore the one that failed. Only six of the
        // ten views are kept for the binding; the rest are only checked for presence.
        if ((splitButton = (MaterialButton) ViewFinder.findChildViewById(rootView, missingId = R.id.splitButton)) == null
                || (ConstraintLayout) ViewFinder.findChildViewById(rootView, missingId = 2131362003) == null
                || (CustomBanner) ViewFinder.findChildViewById(rootView, missingId = 2131362070) == null
                || (backButton = (AppCompatImageView) ViewFinder.findChildViewById(rootView, missingId = R.id.backButton)) == null
                || (ProgressBar) ViewFinder.findChildViewById(rootView, missingId = 2131362614) == null
                || (recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, missingId = 2131362652)) == null
                || (RelativeLayout) ViewFinder.findChildViewById(rootView, missingId = 2131362676) == null
                || (AppCompatTextView) ViewFinder.findChildViewById(rootView, missingId = 2131362880) == null
                || (pageText = (AppCompatTextView) ViewFinder.findChildViewById(rootView, missingId = 2131362881)) == null
                || (fileNameText = (AppCompatTextView) ViewFinder.findChildViewById(rootView, missingId = 2131362884)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
        }
        // Assumes the inflated layout's root is a ConstraintLayout.
        ConstraintLayout root = (ConstraintLayout) rootView;
        binding = new SplitPdfBinding(root, splitButton, backButton, recyclerView, pageText, fileNameText);
        setContentView(root);

        for (int i = 0; i < PerformPdfListActivity.allDocs.size(); i++) {
            if (((DocListModel) PerformPdfListActivity.allDocs.get(i)).isSelected()) {
                selectedDocs.add((DocListModel) PerformPdfListActivity.allDocs.get(i));
            }
        }

        if (pdfFile != null) {
            binding.fileNameText.setText(pdfFile.getName());
        }
        // Publishes this instance through a static field of MyApplication, so it stays reachable
        // after this screen goes away until the field is overwritten.
        MyApplication.splitPdfActivity = this;

        // Opening the descriptor read-only and creating the PdfRenderer can throw for a missing or
        // unreadable file. The catch shows the error toast and calls finish.
        try {
            renderer = new PdfFileRenderer(pdfFile.getAbsolutePath());
            if ((renderer.fileDescriptor = ParcelFileDescriptor.open(renderer.file, ParcelFileDescriptor.MODE_READ_ONLY)) != null) {
                renderer.pdfRenderer = new PdfRenderer(renderer.fileDescriptor);
            }
            setupPageList();
        } catch (Exception e) {
            Toast.makeText(this, getString(R.string.doc_scan_err), Toast.LENGTH_LONG).show();
            finish();
        }
        // finish() above does not end onCreate, so the dialog and listeners are still set up even
        // after a failed open.
        View dialogView = getLayoutInflater().inflate(R.layout.custom_progress_bar, null);

        progressDialog = new BottomSheetDialog(SplitPdfActivity.this);
        progressDialog.setContentView(dialogView);
        // Non-cancelable, so back presses and outside touches cannot dismiss the sheet; only code
        // can.
        progressDialog.setCancelable(false);
        progressBar = dialogView.findViewById(R.id.progressBar);
        percentText = dialogView.findViewById(R.id.textPerc);
        countText = dialogView.findViewById(R.id.countText);

        // Both buttons go through onClick, which tells them apart by view id.
        binding.splitButton.setOnClickListener(this);
        binding.backButton.setOnClickListener(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The renderer is null when PdfFileRenderer's constructor threw in onCreate.
        if (renderer != null) {
            // Under the lock the split task renders with.
            synchronized (renderer) {
                renderer.close();
            }
        }
    }
}

/*
 * Opens the single PDF named by the static selectedFile and shows each of its pages as a tile in a
 * two-column grid. onCreate binds the views and opens the file through PdfFileRenderer and a
 * read-only PdfRenderer, then setupGrid builds one PdfPageRenderer per page and an OrganizeState
 * adapter over that list. Selection goes through toggleSelection, which starts a support action
 * mode on first use and ends it when nothing is left selected. The save button starts a
 * BackgroundTask for this activity, and onDestroy closes the opened document.
 */
package com.example.test.PdfToolsData.Activity;

import app.background2.BackgroundTask;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import layouts.DialogBinding;

import app.recycler.EdgeScrollHelper;

import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.test.Model.DocListModel;
import com.example.test.R;
import com.example.test.customAd.CustomBanner;

import prefs.AppGlobals;

import app.background.TaskRunnable;

import app.reorder.ReorderCallback;

import app.base.BaseActivity;

import adapters.OrganizeState;

import java.io.File;
import java.util.ArrayList;

import app.pdf.PdfFileRenderer;
import app.pdf.PdfPageRenderer;
import app.pdf.SpacingDecoration;

import selection.SelectionCallback;

import app.holder.ActivityHolder;

import androidx.viewbinding.ViewBindings;

public class OrganizePdfActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set by PerformPdfListActivity before it launches this activity; onCreate reads it once.
     */
    public static File selectedFile;
    public final ArrayList<DocListModel> selectedDocs = new ArrayList<>();
    /**
     * Final, so it is built in the constructor; onCreate attaches it to the grid.
     */
    public final ReorderCallback touchCallback;
    public OrganizeState gridAdapter;
    public PdfFileRenderer pdfDocument;
    public DialogBinding binding;
    /**
     * After setupGrid, pageList is the same list object as pageItems.
     */
    public ArrayList<PdfPageRenderer> pageList, pendingPages;
    /**
     * Null until the first toggleSelection call starts it.
     */
    public androidx.appcompat.view.ActionMode actionMode;
    public ActivityHolder actionModeCallback;
    public ArrayList<PdfPageRenderer> pageItems;
    public BottomSheetDialog progressDialog;

    public OrganizePdfActivity() {
        new ArrayList<>();
        new ArrayList<>();
        touchCallback = new ReorderCallback(this, 1);
    }

    /**
     * Flips the selection of one grid position and keeps the action mode in step: the mode starts
     * on the first toggle, its title shows the selected count, and it is finished when the count
     * drops to 0. gridAdapter and actionModeCallback must already be set by onCreate. Example:
     * with positions 2 and 5 selected, toggling 5 leaves one entry and the title "1"; toggling 2
     * then empties the set and finishes the mode.
     */
    public static void toggleSelection(OrganizePdfActivity organizePdfActivity, int index) {
        if (organizePdfActivity.actionMode == null) {
            ActivityHolder cab = organizePdfActivity.actionModeCallback;
            organizePdfActivity.actionMode = organizePdfActivity.getDelegate().startSupportActionMode(cab);
        }
        OrganizeState gridAdapter = organizePdfActivity.gridAdapter;
        gridAdapter.currentPosition = index;
        SparseBooleanArray SparseBooleanArray = gridAdapter.selectedPositions;
        // Unselecting deletes the key instead of storing false, so size() below counts only
        // selected positions.
        if (SparseBooleanArray.get(index, false)) {
            SparseBooleanArray.delete(index);
        } else {
            SparseBooleanArray.put(index, true);
        }
        gridAdapter.refreshItem(index);
        int checkedCount = organizePdfActivity.gridAdapter.selectedPositions.size();
        if (checkedCount == 0) {
            organizePdfActivity.actionMode.finish();
            // Posts TaskRunnable for this activity to run 200 ms later on the current thread's
            // looper.
            new Handler().postDelayed(new TaskRunnable(organizePdfActivity, 21), 200);
        } else {
            organizePdfActivity.actionMode.setTitle(String.valueOf(checkedCount));
            organizePdfActivity.actionMode.invalidate();
        }
    }

    /**
     * Configures the grid, builds one PdfPageRenderer per page of pdfDocument, then installs a
     * fresh OrganizeState with no current, last or selected position. When pdfDocument is null the
     * adapter gets an empty list.
     */
    public final void setupGrid() {
        ((RecyclerView) this.binding.recyclerView).setLayoutManager(new GridLayoutManager(this, 2));
        ((RecyclerView) this.binding.recyclerView).setItemAnimator(null);
        RecyclerView recyclerView = (RecyclerView) this.binding.recyclerView;
        // The spacing is 8 converted through the display metrics by TypedValue.applyDimension and
        // rounded to whole pixels.
        recyclerView.addItemDecoration(new SpacingDecoration(Math.round(TypedValue.applyDimension(1, 8.0f, getResources().getDisplayMetrics()))));
        pageItems = new ArrayList<>();
        if (pdfDocument != null) {
            int i = 0;
            while (true) {
                PdfFileRenderer pdfFileRenderer = pdfDocument;
                // A pageCount of 0 is treated as not yet read, so the renderer is asked for it; a
                // 3-page file yields items for pages 0, 1 and 2.
                if (pdfFileRenderer.pageCount == 0) {
                    pdfFileRenderer.pageCount = pdfFileRenderer.pdfRenderer.getPageCount();
                }
                if (i >= pdfFileRenderer.pageCount) {
                    break;
                }
                pageItems.add(new PdfPageRenderer(i, pdfDocument));
                i++;
            }
        }
        pageList = pageItems;
        pageList.size();
        OrganizeState state = new OrganizeState();
        // -1 marks that there is no current or last position.
        state.currentPosition = -1;
        state.lastPosition = -1;
        state.pages = this.pageList;
        state.activity = this;
        state.selectedPositions = new SparseBooleanArray();
        this.gridAdapter = state;
        ((RecyclerView) this.binding.recyclerView).setAdapter(state);
        // The listener is set only after the adapter is attached to the grid.
        gridAdapter.listener = new AppGlobals(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.saveButton) {
            new BackgroundTask(this, 3).execute();
        } else if (v.getId() == 2131362323) {
            onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null if opening the file failed before assignment; otherwise the document opened in
        // onCreate is closed here.
        if (pdfDocument != null) {
            pdfDocument.close();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent so each child can be checked before the root becomes the
        // content view.
        View root = getLayoutInflater().inflate(2131558439, null, false);

        // Every required child view must exist; otherwise the missing id is reported
        int missingId = 2131362070;
        if ((CustomBanner) ViewBindings.findChildViewById(root, 2131362070) != null) {
            missingId = 2131362323;
            AppCompatImageView backButton = (AppCompatImageView) ViewBindings.findChildViewById(root, 2131362323);
            if (backButton != null) {
                missingId = R.id.saveButton;
                AppCompatImageView saveButton = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.saveButton);
                if (saveButton != null) {
                    missingId = 2131362445;
                    if ((RelativeLayout) ViewBindings.findChildViewById(root, 2131362445) != null) {
                        missingId = 2131362648;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, 2131362648);
                        if (recyclerView != null) {
                            missingId = 2131362712;
                            RelativeLayout topBar = (RelativeLayout) ViewBindings.findChildViewById(root, 2131362712);
                            if (topBar != null) {
                                missingId = 2131362883;
                                AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(root, 2131362883);
                                if (titleText != null) {
                                    missingId = 2131362918;
                                    if ((AppCompatTextView) ViewBindings.findChildViewById(root, 2131362918) != null) {
                                        RelativeLayout rootLayout = (RelativeLayout) root;
                                        // The binding keeps the back and save buttons, grid, top
                                        // bar and title; the other lookups are presence checks
                                        // only.
                                        this.binding = new DialogBinding(rootLayout, backButton, saveButton, recyclerView, topBar, titleText, 24);
                                        setContentView(rootLayout);

                                        // Needs PerformPdfListActivity.allDocs to be non-null;
                                        // entries flagged selected are copied in list order.
                                        for (int i = 0; i < PerformPdfListActivity.allDocs.size(); i++) {
                                            if (PerformPdfListActivity.allDocs.get(i).isSelected()) {
                                                selectedDocs.add(PerformPdfListActivity.allDocs.get(i));
                                            }
                                        }

                                        // Load PDF document and create thumbnails
                                        if (selectedFile != null) {
                                            ((AppCompatTextView) this.binding.titleText).setText(selectedFile.getName());
                                            selectedFile.toString();
                                        }
                                        // Any exception in this block, such as a null
                                        // selectedFile, a file that cannot be opened or an
                                        // unreadable PDF, shows the error toast and calls
                                        // finish(); setupGrid runs only once the renderer is open.
                                        try {
                                            String str = selectedFile.getAbsolutePath();
                                            PdfFileRenderer document = new PdfFileRenderer(str);
                                            this.pdfDocument = document;
                                            // The read-only descriptor has to stay open for the
                                            // PdfRenderer built on it; both are held by
                                            // pdfDocument, whose close() onDestroy calls.
                                            if ((document.fileDescriptor = ParcelFileDescriptor.open(document.file, ParcelFileDescriptor.MODE_READ_ONLY)) != null) {
                                                document.pdfRenderer = new PdfRenderer(document.fileDescriptor);
                                            }
                                            setupGrid();

                                        } catch (Exception e) {
                                            Toast.makeText(this, getString(R.string.error_file_could_not_be_opened), Toast.LENGTH_LONG).show();
                                            finish();
                                        }

                                        // Setup the action bar in Selection Mode
                                        actionModeCallback = new ActivityHolder(this, 22);
                                        // Drag and drop mode
                                        ReorderCallback touchCallback = this.touchCallback;
                                        // Uses the field built in the constructor; when opening
                                        // succeeded, the grid already has its layout manager and
                                        // adapter from setupGrid.
                                        new EdgeScrollHelper(touchCallback).attachToRecyclerView((RecyclerView) this.binding.recyclerView);

                                        View progressView = getLayoutInflater().inflate(R.layout.bottom_sheet_progress, null);
                                        progressDialog = new BottomSheetDialog(this);
                                        progressDialog.setContentView(progressView);
                                        // Not cancelable, so the user cannot dismiss it while it
                                        // is showing.
                                        progressDialog.setCancelable(false);

                                        ProgressBar progressBar = progressView.findViewById(R.id.progressBar);
                                        TextView progressText = progressView.findViewById(R.id.progressText);
                                        TextView percentText = progressView.findViewById(R.id.percentText);

                                        ((AppCompatImageView) this.binding.saveButton).setOnClickListener(this);
                                        ((AppCompatImageView) this.binding.backButton).setOnClickListener(this);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId then holds that first missing id,
        // shown by its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }
}

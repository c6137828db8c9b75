/*
 * Shows the documents flagged selected in PerformPdfListActivity.allDocs as a list and, on the
 * merge button, turns them into PdfFileRenderer tasks and opens an output dialog. onCreate binds
 * the views, copies the flagged entries into selectedDocs, publishes this instance in
 * MyApplication.mergePdfActivity and builds a non-cancelable progress bottom sheet whose bar and
 * texts are kept in fields. onClick rebuilds tasks from selectedDocs on each merge press, then
 * passes the dialog's inputs to DialogConfirmListener. updateProgress writes into the progress
 * views, so it depends on onCreate having run first.
 */
package com.example.test.PdfToolsData.Activity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.recycler.EdgeScrollHelper;

import toggles.OnCheckedListener;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.test.Model.DocListModel;
import com.example.test.MyApplication;
import com.example.test.R;
import com.example.test.customAd.CustomBanner;
import com.google.android.material.button.MaterialButton;

import app.insets.AdHolder;

import app.docscanner.ui.DialogConfirmListener;
import app.docscanner.ui.DismissDialogClickListener;

import app.snackbar.ListPresenter;

import app.reorder.ReorderCallback;

import app.base.BaseActivity;

import adapters.MultiTypeAdapter;

import app.pdf.PdfFileRenderer;

import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;

public class MergePdfActivity extends BaseActivity implements View.OnClickListener {

    public static final int initialIndex = 0;

    /**
     * The adapter is given this same list object, so the merge tasks follow whatever order the
     * list holds at click time.
     */
    public final ArrayList<DocListModel> selectedDocs = new ArrayList<>();
    public String tabName;
    public AdHolder binding;
    /**
     * Created empty in onCreate and refilled on every merge press, one renderer per entry of
     * selectedDocs.
     */
    public ArrayList<PdfFileRenderer> tasks;
    public MultiTypeAdapter adapter;
    /**
     * Null until the first merge press; each press replaces them with the views of the newly
     * inflated dialog.
     */
    public EditText nameInput;
    public AppCompatCheckBox checkBox;
    public BottomSheetDialog progressDialog;
    public ProgressBar progressBar;
    public TextView percentText, progressText;

    /**
     * Shows current/total and an integer percentage that is truncated, not rounded: current 3 of
     * total 8 gives "3/8" and 300 / 8 = 37, so "37%". total must not be 0, because the integer
     * division would throw ArithmeticException.
     */
    public final void updateProgress(int current, int total) {
        progressBar.setProgress(current);
        progressText.setText(current + "/" + total);
        int percent = (current * 100) / total;
        percentText.setText(percent + "%");
    }

    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.mergePdfButton) {

            // Each click merges the list as it stands: one renderer per selected document.
            tasks.clear();
            for (int i = 0; i < selectedDocs.size(); i++) {
                DocListModel docListModel = selectedDocs.get(i);
                // Each renderer is built from the document's content Uri rather than from its file
                // path.
                PdfFileRenderer emptyTask = new PdfFileRenderer(this, docListModel.getUri());
                tasks.add(emptyTask);
                tasks.size();
            }
            // Since every document adds a task, this fires only when selectedDocs is empty.
            if (tasks.size() < 1) {
                ListPresenter.make(findViewById(android.R.id.content), "You need to add at least 1 file", 0).show();
                return;
            }

            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(1);
            // Inflated without a parent; it becomes the dialog's content further down.
            View dialogView = getLayoutInflater().inflate(R.layout.bottomsheet_merged_output, null);

            LinearLayout layoutAdded = dialogView.findViewById(R.id.added);

            // Kept in fields rather than locals so they stay reachable after this click handler
            // returns.
            nameInput = dialogView.findViewById(R.id.inputName);
            checkBox = dialogView.findViewById(R.id.saveAs);

            checkBox.setOnCheckedChangeListener(new OnCheckedListener(this, 1));

            AppCompatSpinner citySpinner = dialogView.findViewById(R.id.qualityInput);

            // Quality labels for the spinner; the first entry is preselected below.
            String[] cityList = new String[]{"Low", "Medium", "High"};

            ArrayAdapter<String> adapter1 = new ArrayAdapter<>(this.getApplicationContext(), R.layout.spinner_text, cityList);
            adapter1.setDropDownViewResource(R.layout.spinner_textview);
            citySpinner.setAdapter(adapter1);
            citySpinner.setSelection(0);

            EditText descriptionInput = dialogView.findViewById(R.id.descriptionInput);

            dialog.setContentView(dialogView);
            dialog.setCancelable(true);
            // The params start as a copy of the dialog window's attributes, so only width and
            // height change, and they are applied after show().
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(dialog.getWindow().getAttributes());
            lp.width = -1;
            lp.height = -2;
            dialog.show();
            dialog.getWindow().setAttributes(lp);
            dialog.findViewById(R.id.cancelBtn).setOnClickListener(new DismissDialogClickListener(dialog, 4));

            // Saving is delegated with the description field, quality spinner and dialog; the name
            // field and check box remain in this activity's fields.
            dialog.findViewById(R.id.saveBtn).setOnClickListener(new DialogConfirmListener(this, descriptionInput, citySpinner, dialog, 1));

        } else if (view.getId() == 2131362321) {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent so each child can be checked before the root becomes the
        // content view.
        View root = getLayoutInflater().inflate(2131558438, null, false);

        // Every required child view must exist; otherwise the missing id is reported
        int missingId = R.id.mergePdfButton;
        MaterialButton mergePdfButton = (MaterialButton) ViewBindings.findChildViewById(root, R.id.mergePdfButton);
        if (mergePdfButton != null) {
            missingId = 2131362070;
            if ((CustomBanner) ViewBindings.findChildViewById(root, 2131362070) != null) {
                missingId = 2131362321;
                AppCompatImageView backButton = (AppCompatImageView) ViewBindings.findChildViewById(root, 2131362321);
                if (backButton != null) {
                    missingId = 2131362445;
                    if ((RelativeLayout) ViewBindings.findChildViewById(root, 2131362445) != null) {
                        missingId = 2131362647;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, 2131362647);
                        if (recyclerView != null) {
                            missingId = 2131362892;
                            if ((AppCompatTextView) ViewBindings.findChildViewById(root, 2131362892) != null) {
                                ConstraintLayout rootLayout = (ConstraintLayout) root;
                                // Some lookups above are only presence checks; the binding keeps
                                // the merge button, back button and list.
                                binding = new AdHolder(rootLayout, mergePdfButton, backButton, recyclerView, 21);
                                setContentView(rootLayout);
                                tabName = "PDF";

                                // Needs the static list filled by
                                // PerformPdfListActivity.loadDocuments to be non-null; entries
                                // flagged selected are copied in list order.
                                for (int i = 0; i < PerformPdfListActivity.allDocs.size(); i++) {
                                    if (PerformPdfListActivity.allDocs.get(i).isSelected()) {
                                        selectedDocs.add(PerformPdfListActivity.allDocs.get(i));
                                    }
                                }
                                // Publishes this instance through a static field of the
                                // application class.
                                MyApplication.mergePdfActivity = this;
                                tasks = new ArrayList<>();
                                ReorderCallback gridCallback = new ReorderCallback(this, 0);
                                new EdgeScrollHelper(gridCallback).attachToRecyclerView((RecyclerView) binding.recyclerView);
                                MultiTypeAdapter docsAdapter = new MultiTypeAdapter(0);
                                docsAdapter.context = this;
                                // The adapter holds selectedDocs itself, so it shows that list's
                                // current contents.
                                docsAdapter.items = selectedDocs;
                                docsAdapter.category = tabName;
                                this.adapter = docsAdapter;

                                LinearLayoutManager pdfListLayoutManager = new LinearLayoutManager(this);
                                ((RecyclerView) binding.recyclerView).setLayoutManager(pdfListLayoutManager);
                                ((RecyclerView) binding.recyclerView).setAdapter(this.adapter);

                                ((MaterialButton) binding.mergePdfButton).setOnClickListener(this);
                                ((AppCompatImageView) binding.backButton).setOnClickListener(this);

                                View progressView1 = getLayoutInflater().inflate(R.layout.bottom_sheet_progress, null);
                                this.progressDialog = new BottomSheetDialog(this);
                                this.progressDialog.setContentView(progressView1);
                                // Not cancelable, so the user cannot dismiss it while it is
                                // showing.
                                this.progressDialog.setCancelable(false);

                                // Kept in fields so updateProgress can write to them.
                                progressBar = progressView1.findViewById(R.id.progressBar);
                                percentText = progressView1.findViewById(R.id.percentText);
                                progressText = progressView1.findViewById(R.id.progressText);
                                return;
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

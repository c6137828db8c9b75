/*
 * Lists PDF files found through MediaStore and lets the user pick the input for merge, split or
 * organize. Two launch extras choose the mode: with multiple set, several files go on to
 * MergePdfActivity; otherwise one file goes to SplitPdfActivity, or to OrganizePdfActivity when
 * organize is set. The found files sit in the static allDocs, which the merge and organize screens
 * scan for entries flagged selected, while a single chosen path reaches its target through a
 * static File field set before launch. onItemSelected and onItemDeselected keep the selection
 * count and the last picked row, and this instance is published in
 * MyApplication.performPdfListActivity.
 */
package com.example.test.PdfToolsData.Activity;

import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.test.Model.DocListModel;
import com.example.test.MyApplication;
import com.example.test.R;
import com.example.test.customAd.CustomBanner;
import com.google.android.material.button.MaterialButton;
import com.google.gson.k;

import app.base.BaseActivity;

import adapters.MultiTypeAdapter;
import adapters.SingleSelectAdapter;

import androidx.viewbinding.ViewBindings;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import screens.SplitPdfBinding;

public class PerformPdfListActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Rebuilt by each loadDocuments call; other activities read the isSelected flags of its
     * entries.
     */
    public static ArrayList<DocListModel> allDocs;
    public SplitPdfBinding binding;
    public String tabName;
    public MultiTypeAdapter mergeAdapter;
    public boolean multiple, organize;
    public SingleSelectAdapter organizeAdapter;

    /**
     * Net count of selections reported through onItemSelected and onItemDeselected.
     */
    public int selectedCount = 0;
    /**
     * Last selected row; it is not cleared on deselection, so onClick checks isSelected again at
     * this index.
     */
    public int selectedPosition;
    public String selectedPath;

    public String rootPath;

    public Uri filesUri, itemUri;

    /**
     * Records the picked row and path and raises the count; the count text and its label are shown
     * only in multiple mode. The stored path is what the split and organize launches use.
     */
    public final void onItemSelected(int position, String path) {
        selectedPosition = (position);
        selectedCount++;
        binding.countText.setText("" + selectedCount);
        selectedPath = path;
        if (multiple) {
            binding.countText.setVisibility(View.VISIBLE);
            binding.countLabel.setVisibility(View.VISIBLE);
        } else {
            binding.countText.setVisibility(View.GONE);
            binding.countLabel.setVisibility(View.GONE);
        }
    }

    /**
     * Lowers the count but leaves selectedPosition and selectedPath as they were; only countText's
     * visibility is set here, not countLabel's.
     */
    public final void onItemDeselected() {

        selectedCount--;
        if (multiple) {
            binding.countText.setVisibility(View.VISIBLE);
        } else {
            binding.countText.setVisibility(View.GONE);
        }
        binding.countText.setText("" + selectedCount);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.continueButton) {
            k gson = new k();
            gson.d(allDocs);
            // An empty list has no position to check
            if (multiple ? selectedCount > 0 : (selectedPosition < allDocs.size() && allDocs.get(selectedPosition).isSelected())) {
                if (multiple) {
                    // Merging needs at least two files, so a single selection ends at this toast.
                    if (selectedCount > 1) {
                        startActivity(new Intent(this, MergePdfActivity.class));
                    } else {
                        Toast.makeText(this, getString(R.string.select_at_least_2_pdf_files_to_merge), Toast.LENGTH_SHORT).show();
                    }
                } else if (!organize) {
                    Intent intent = new Intent(this, SplitPdfActivity.class);
                    // The file is handed over through a static field set before the launch, not
                    // through the intent.
                    SplitPdfActivity.pdfFile = new File(selectedPath);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, OrganizePdfActivity.class);
                    OrganizePdfActivity.selectedFile = new File(selectedPath);
                    startActivity(intent);
                    // Only the organize launch finishes this screen, so going back from there does
                    // not return to this list.
                    finish();
                }
            } else {
                Toast.makeText(this, getString(R.string.please_select_a_file), Toast.LENGTH_SHORT).show();
            }
        } else if (view.getId() == 2131362326) {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent so each child can be checked before the root becomes the
        // content view.
        View root = getLayoutInflater().inflate(2131558441, null, false);

        // Every required child view must exist; otherwise the missing id is reported
        int missingId = R.id.continueButton;
        MaterialButton continueButton = (MaterialButton) ViewBindings.findChildViewById(root, R.id.continueButton);
        if (continueButton != null) {
            missingId = 2131362002;
            if ((ConstraintLayout) ViewBindings.findChildViewById(root, 2131362002) != null) {
                missingId = 2131362070;
                if ((CustomBanner) ViewBindings.findChildViewById(root, 2131362070) != null) {
                    missingId = 2131362326;
                    AppCompatImageView backButton = (AppCompatImageView) ViewBindings.findChildViewById(root, 2131362326);
                    if (backButton != null) {
                        missingId = 2131362649;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, 2131362649);
                        if (recyclerView != null) {
                            missingId = 2131362676;
                            if ((RelativeLayout) ViewBindings.findChildViewById(root, 2131362676) != null) {
                                missingId = 2131362880;
                                AppCompatTextView countLabel = (AppCompatTextView) ViewBindings.findChildViewById(root, 2131362880);
                                if (countLabel != null) {
                                    missingId = 2131362881;
                                    AppCompatTextView countText = (AppCompatTextView) ViewBindings.findChildViewById(root, 2131362881);
                                    if (countText != null) {
                                        missingId = 2131362892;
                                        if ((AppCompatTextView) ViewBindings.findChildViewById(root, 2131362892) != null) {
                                            ConstraintLayout rootLayout = (ConstraintLayout) root;
                                            // The binding keeps the continue and back buttons,
                                            // list, count label and count text; the other lookups
                                            // are presence checks only.
                                            this.binding = new SplitPdfBinding(rootLayout, continueButton, backButton, recyclerView, countLabel, countText);
                                            setContentView(rootLayout);
                                            // Called after setContentView, so the binding's views
                                            // are already on screen when the list is filled.
                                            loadDocuments();
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    /**
     * Reads the mode extras, queries MediaStore for PDF rows under external storage, keeps the
     * rows whose file still exists and binds them to a merge or single-select adapter. Both extras
     * are read through getExtras() with no null check, so the launching intent must carry extras.
     */
    private void loadDocuments() {
        tabName = "PDF";
        multiple = getIntent().getExtras().getBoolean("multiple");
        organize = getIntent().getExtras().getBoolean("organize");
        MyApplication.performPdfListActivity = this;
        if (multiple) {
            binding.countText.setVisibility(View.VISIBLE);
            binding.countLabel.setVisibility(View.VISIBLE);
        } else {
            binding.countText.setVisibility(View.GONE);
            binding.countLabel.setVisibility(View.GONE);
        }

        try {
            allDocs = new ArrayList<>();
            // Both branches use the same content URI; they differ only in rootPath, which gets a
            // trailing separator below Q.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                filesUri = MediaStore.Files.getContentUri("external");
                rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
            } else {
                filesUri = MediaStore.Files.getContentUri("external");
                rootPath = Environment.getExternalStorageDirectory() + File.separator;
                new File(rootPath).getAbsolutePath();
            }

            String[] PROJECTION = new String[]{
                    MediaStore.Files.FileColumns._ID,
                    MediaStore.Files.FileColumns.DISPLAY_NAME,
                    MediaStore.Files.FileColumns.DATE_ADDED,
                    MediaStore.Files.FileColumns.DATA,
                    MediaStore.Files.FileColumns.MIME_TYPE,
                    MediaStore.Files.FileColumns.SIZE,
            };
            // A row matches when its stored path contains rootPath anywhere and its MIME type
            // equals the one mapped from the pdf extension; for a root of /storage/emulated/0 the
            // pattern is %/storage/emulated/0%.
            String SELECTION = MediaStore.Files.FileColumns.DATA + " like ? and " + MediaStore.Files.FileColumns.MIME_TYPE + " = ?";

            String extension = ".pdf";
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(extension));
            String[] selectionArgs = new String[]{
                    "%" + rootPath + "%",
                    mimeType
            };
            // Largest files are listed first.
            String sortOrder = MediaStore.Files.FileColumns.SIZE + " DESC";

            // try-with-resources closes the cursor even when reading a row throws.
            try (Cursor cursor = getContentResolver().query(
                    filesUri,
                    PROJECTION,
                    SELECTION,
                    selectionArgs,
                    sortOrder
            )) {
                cursor.toString();
                while (cursor.moveToNext()) {
                    // getColumnIndexOrThrow throws IllegalArgumentException for a missing column,
                    // which the outer catch handles, keeping the rows already added.
                    long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID));
                    String data = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA));
                    long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE));

                    // Content URI for this row, built by appending its _ID to the files URI; kept
                    // in a field and copied into the model.
                    itemUri = ContentUris.withAppendedId(filesUri, id);
                    File file = new File(data);
                    // The shown date comes from the file's last-modified time, not from
                    // DATE_ADDED, formatted as full month name, two-digit day and four-digit year
                    // in the device locale.
                    long databaseLong = file.lastModified();
                    Date date = new Date(databaseLong);
                    String dateString = "MMMM dd, yyyy";
                    Locale en_in = Locale.getDefault();
                    String dateFormat = new SimpleDateFormat(dateString, en_in).format(date);
                    try {
                        // Rows whose file no longer exists on disk are skipped.
                        if (file.exists()) {
                            // A stored size of zero or less falls back to the file's length on
                            // disk.
                            if (size <= 0) {
                                size = file.length();
                            }
                            DocListModel docListModel = new DocListModel();
                            docListModel.setImagePath(data);
                            docListModel.setFileName(file.getName());

                            docListModel.setDate(dateFormat);
                            docListModel.setUri(itemUri);
                            docListModel.setSize(size);

                            allDocs.add(docListModel);
                            allDocs.size();
                        }
                    } catch (Exception e) {
                        // A failure while building one row skips that row only.
                        e.printStackTrace();
                    }
                }
            }

        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        // Multiple mode shows the whole allDocs list through MultiTypeAdapter; single mode uses
        // SingleSelectAdapter starting with no selected row (-1).
        if (multiple) {
            MultiTypeAdapter docsAdapter = new MultiTypeAdapter(1);
            docsAdapter.context = this;
            docsAdapter.items = allDocs;
            docsAdapter.category = tabName;
            this.mergeAdapter = docsAdapter;

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            binding.recyclerView.setLayoutManager(linearLayoutManager);
            binding.recyclerView.setAdapter(mergeAdapter);
        } else {
            SingleSelectAdapter singleAdapter = new SingleSelectAdapter();
            singleAdapter.selectedPosition = -1;
            singleAdapter.activity = this;
            singleAdapter.docs = allDocs;
            singleAdapter.tabName = tabName;
            this.organizeAdapter = singleAdapter;

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            binding.recyclerView.setLayoutManager(linearLayoutManager);
            binding.recyclerView.setAdapter(organizeAdapter);
        }
        binding.continueButton.setOnClickListener(this);
        binding.backButton.setOnClickListener(this);

    }
}

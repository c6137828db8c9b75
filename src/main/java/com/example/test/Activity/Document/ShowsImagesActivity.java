/*
 * Shows a two-column grid of the image paths passed in the launching intent and, when the create
 * button is pressed, opens a dialog where the user picks an output format and edits a file name.
 * The target folder comes from the "pdf_folder_name" preference in PDF-to-image mode and from the
 * "docFolderName" extra otherwise. The two save methods write a bitmap under Pictures/Doc Scanner
 * PDF/<folder>. On Android 10 and later they go through a MediaStore insert; on older versions
 * they write the file directly and hand it to the media scanner. saveImageWithExtension encodes
 * with the compressFormat and fileExtension fields, so whatever sets those must set both together.
 */
package com.example.test.Activity.Document;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.test.R;
import com.example.test.customAd.CustomBanner;
import com.example.test.pdfviewer.PdfViewerActivity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import prefs.AppGlobals;

import app.docscanner.ui.MediaScanListener;
import app.docscanner.ui.ImagesClickHandler;

import app.bridge.MultiTypeBridge;

import app.base.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.documents.CountryVoiceAdapter;

import analytics.Analytics;

import app.ads.InterstitialAdManager;

import pdf.PdfSettings;

public class ShowsImagesActivity extends BaseActivity implements View.OnClickListener {
    public static final int DEFAULT_FLAG = 0;

    public AppCompatImageView backButton, createButton;
    public RecyclerView recyclerView;
    public LinearLayout placeholderLayout;
    public CountryVoiceAdapter imageAdapter;
    public GridLayoutManager gridLayoutManager;
    /**
     * onCreate replaces this list with the intent's list, and the same reference is given to the
     * adapter, so the grid and this field always share one list.
     */
    public ArrayList<String> imagePaths = new ArrayList<>();
    public String folderName;

    public InterstitialAdManager interstitialAd;
    public boolean adEnabled = true;
    /**
     * A single-thread executor runs submitted tasks one at a time, in the order they were
     * submitted.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public boolean isPdfToImage = false;
    /**
     * compressFormat picks the encoder and fileExtension picks the name suffix. Keep them paired:
     * switching only one gives, for example, PNG bytes in a file ending in .jpg.
     */
    public Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    public String fileExtension = ".jpg";
    /**
     * Reset on every create-button press to "DocScanner_" followed by the current millisecond
     * count, and used to prefill the name field.
     */
    public String fileBaseName = "";
    public String fileName;
    public AlertDialog optionsDialog;
    public M6.o_2 pdfImage;
    public RelativeLayout dialogLayout;
    public MaterialButtonToggleGroup formatToggleGroup;
    public MaterialButton pdfOptionButton, jpegOptionButton, pngOptionButton;
    public MaterialButton jpegButton, pngButton;
    public EditText fileNameInput;
    public PdfSettings settings;

    /**
     * Logs the event, then starts PdfViewerActivity with NEW_TASK and CLEAR_TOP. The finish()
     * after the try block runs whether or not startActivity throws, so the given activity always
     * closes.
     */
    public static void openPdfViewer(ShowsImagesActivity activity) {
        Analytics.logEvent(activity, "pdf_created");
        try {
            Intent intent = new Intent(activity, PdfViewerActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            activity.finish();
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
        }
        activity.finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shows_images);
        Analytics.logEvent(this, "show_images_screen");
        recyclerView = findViewById(R.id.recycler_view_imgs);
        backButton = findViewById(R.id.image_back_button);
        createButton = findViewById(R.id.create_pdf_button);
        placeholderLayout = findViewById(R.id.placeholder_layout);
        // getStringArrayListExtra returns null when the extra is absent, and that null is what the
        // adapter receives below.
        imagePaths = getIntent().getStringArrayListExtra("stringArrayList");
        isPdfToImage = getIntent().getBooleanExtra("isPDFtoImg", false);
        if (isPdfToImage) {
            // Falls back to an empty string when the preference key has never been written.
            folderName = ((SharedPreferences) AppGlobals.instance.preferences).getString("pdf_folder_name", "");
        } else {
            folderName = getIntent().getStringExtra("docFolderName");
        }
        gridLayoutManager = new GridLayoutManager(this, 2);
        CountryVoiceAdapter adapter = new CountryVoiceAdapter();
        adapter.context = this;
        adapter.arrayList = imagePaths;
        imageAdapter = adapter;
        recyclerView.setLayoutManager(gridLayoutManager);
        // This tells RecyclerView that its own size does not change with adapter content, so item
        // changes do not force a relayout of the parent.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(imageAdapter);
        backButton.setOnClickListener(this);
        createButton.setOnClickListener(this);



        ((CustomBanner) findViewById(R.id.banner_container)).loadAd(
            this,
            "show_images_act_bottom_bnr_type",
            "show_images_act_bottom_bnr_id",
            "show_images_act_bottom_ntv_id"
        );


        // The remote keys are assigned before loadIfNeeded() is called.
        interstitialAd = new InterstitialAdManager(this);
        interstitialAd.adUnitId = "complete_action_intr_on_off";
        interstitialAd.interstitialId = "complete_action_intr_id";
        interstitialAd.loadIfNeeded();
        interstitialAd.listener = new MultiTypeBridge(this, 19);
    }

    @Override
    public final void onResume() {
        // The adapter call is made on every return to the screen, before the superclass resume.
        imageAdapter.d();
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.image_back_button) {
            finish();
        } else if (v.getId() == R.id.create_pdf_button) {
            // Both branches rebuild the dialog and its view fields on each press, so the click
            // handlers, which receive this activity, always see the views of the dialog currently
            // shown. The PDF-to-image layout has three format buttons (handler codes 3, 4, 5, plus
            // 6 for the layout). The other layout has two buttons (codes 0 and 1, plus 2).
            if (isPdfToImage) {
                fileBaseName = "DocScanner_" + System.currentTimeMillis();
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                View dialogView = getLayoutInflater().inflate(R.layout.dialog_choose_format_pdf_to_img, null);
                RelativeLayout floatDir = dialogView.findViewById(R.id.floatingDir);
                // The floating directory row in the layout is hidden in both dialog variants.
                floatDir.setVisibility(View.GONE);
                dialogLayout = dialogView.findViewById(R.id.layout_dialog);
                formatToggleGroup = dialogView.findViewById(R.id.toggle_format);
                pdfOptionButton = formatToggleGroup.findViewById(R.id.button_format_none);
                jpegOptionButton = formatToggleGroup.findViewById(R.id.button_format_bc);
                pngOptionButton = formatToggleGroup.findViewById(R.id.button_format_ocr);
                fileNameInput = dialogView.findViewById(R.id.text_file_name);
                builder.setView(dialogView);
                optionsDialog = builder.create();
                fileNameInput.setText(fileBaseName);
                pdfOptionButton.setOnClickListener(new ImagesClickHandler(this, 3));
                jpegOptionButton.setOnClickListener(new ImagesClickHandler(this, 4));
                pngOptionButton.setOnClickListener(new ImagesClickHandler(this, 5));
                dialogLayout.setOnClickListener(new ImagesClickHandler(this, 6));
                optionsDialog.show();
            } else {

                // Default base filename from the current time
                fileBaseName = "DocScanner_" + System.currentTimeMillis();

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                LayoutInflater inflater = getLayoutInflater();
                View dialogView = inflater.inflate(R.layout.dialog_choose_format, null);
                RelativeLayout floatDir = dialogView.findViewById(R.id.floatingDir);
                floatDir.setVisibility(View.GONE);

                dialogLayout = dialogView.findViewById(R.id.layout_dialog);
                formatToggleGroup = dialogView.findViewById(R.id.toggle_format);
                jpegButton = formatToggleGroup.findViewById(R.id.button_jpg);
                pngButton = formatToggleGroup.findViewById(R.id.button_png);
                fileNameInput = dialogView.findViewById(R.id.text_file_name);
                builder.setView(dialogView);
                optionsDialog = builder.create();
                fileNameInput.setText(fileBaseName);

                // The integer passed to ImagesClickHandler is the only thing that tells the shared
                // handler class which control was tapped.
                pngButton.setOnClickListener(new ImagesClickHandler(this, 0));

                jpegButton.setOnClickListener(new ImagesClickHandler(this, 1));

                dialogLayout.setOnClickListener(new ImagesClickHandler(this, 2));
                optionsDialog.show();
            }
        }
    }

    /**
     * Always writes JPEG at quality 100 as fileName + ".jpg", ignoring the compressFormat field.
     * For example, fileName "DocScanner_5" and folder "Work" give Pictures/Doc Scanner
     * PDF/Work/DocScanner_5.jpg. Only the pre-Android 10 branch appends the written path to
     * savedPaths.
     */
    public final void saveJpegToGallery(Bitmap bitmap, String fileName, String folderName, ArrayList<String> savedPaths) throws IOException {
        OutputStream outputStream;
        File scannedFile = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName + ".jpg");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/*");
            values.put(MediaStore.Images.Media.RELATIVE_PATH,
                    Environment.DIRECTORY_PICTURES + "/Doc Scanner PDF/" + folderName);

            // The RELATIVE_PATH value makes MediaStore create the folder chain itself, so no
            // mkdirs is needed on this branch.
            Uri imageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            outputStream = getContentResolver().openOutputStream(imageUri);
        } else {
            File picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            String dirPath = picturesDir.getAbsolutePath() + "/Doc Scanner PDF/" + folderName;
            File dir = new File(dirPath);

            // mkdirs creates any missing parent folders as well, such as "Doc Scanner PDF" on
            // first use.
            if (!dir.exists()) {
                dir.mkdirs();
            }

            File imageFile = new File(dirPath, fileName + ".jpg");
            savedPaths.add(imageFile.getAbsolutePath());
            outputStream = new FileOutputStream(imageFile);
            scannedFile = imageFile;
        }

        // The finally block closes the stream even when compress or flush throws; the IOException
        // still reaches the caller.
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
        } finally {
            outputStream.close();
        }

        // scannedFile stays null on the MediaStore branch, so only files written directly are
        // handed to the media scanner.
        if (scannedFile != null) {
            // Notify MediaScanner
            MediaScannerConnection.scanFile(this, new String[]{scannedFile.getAbsolutePath()}, null,
                    new MediaScanListener(2));
        }
    }

    /**
     * Works like saveJpegToGallery, but the suffix comes from fileExtension and the encoder from
     * compressFormat. With PNG and ".png", fileName "Scan" is stored as Scan.png.
     */
    public final void saveImageWithExtension(Bitmap bitmap, String fileName, String folderName, ArrayList<String> savedPaths) throws IOException {
        String baseDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
        String dirPath = baseDir + "/Doc Scanner PDF/" + folderName;
        File dir = new File(dirPath);

        // Ensure directories exist
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // The directory is created only below Android 10. On newer versions dirPath is
            // computed but used only by the MediaStore relative path.
            if (!dir.exists()) dir.mkdirs();
        }

        OutputStream out;
        File scannedFile = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10+ - Use MediaStore
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName + fileExtension);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/*");
            values.put(MediaStore.Images.Media.RELATIVE_PATH,
                    Environment.DIRECTORY_PICTURES + "/Doc Scanner PDF/" + folderName);

            Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            out = getContentResolver().openOutputStream(uri);
        } else {
            // Android 9 or below - direct file access
            File file = new File(dirPath, fileName + fileExtension);
            savedPaths.add(file.getAbsolutePath());
            out = new FileOutputStream(file);
            scannedFile = file;
        }

        // Compress and save
        try {
            // Quality 100 matters for JPEG; PNG is lossless, so Bitmap.compress ignores the
            // quality value for it.
            bitmap.compress(compressFormat, 100, out);
            out.flush();
        } finally {
            out.close();
        }

        if (scannedFile != null) {
            // Notify MediaScanner
            MediaScannerConnection.scanFile(this,
                    new String[]{scannedFile.getAbsolutePath()},
                    null,
                    new MediaScanListener(1));
        }
    }
}

/*
 * Manages a grid of signature images kept under the app's external files directory in
 * "/.signature/". The add button opens a bottom sheet of options whose toggle group is handled by
 * SignatureOptionListener. Every new image reaches the list through startCrop and request code 69.
 * Request 0 crops a file in the original-image folder named by pendingSignatureName. Request 1
 * stores the returned image through MediaStore and crops that stored copy. After cropping, the
 * image is decoded, rebuilt with OpenCV as a four-channel image with a computed alpha channel, and
 * saved as a PNG in the signature folder. loadSignatures then rebuilds the grid, and it also runs
 * on every resume.
 */
package com.example.test.Activity.Document;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import bindings.DialogBinding;

import colors.ColorResolver;

import startup.Initializer;

import delay.DelayedAction;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cv.MatTypes;

import app.views.ViewFinder;

import com.example.test.R;
import com.example.test.customAd.CustomBanner;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.yalantis.ucrop.UCropActivity;

import app.docscanner.ui.SignatureOptionListener;
import app.docscanner.ui.GridSpacingDecoration;

import app.base.BaseActivity;

import adapters.MultiTypeAdapter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.opencv.android.Utils;
import org.opencv.core.Core;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

import options.ToggleBinding;

import analytics.Analytics;

public class SignatureListActivity extends BaseActivity implements View.OnClickListener {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Despite its name, this is the bottom sheet of signature options: addBtn shows it, and
     * onCreate fills it with dialog_signature_options.
     */
    public BottomSheetDialog loadingDialog;
    public DialogBinding binding;

    public ArrayList<File> signatureFiles;
    public ArrayList<String> signaturePaths;
    public MultiTypeAdapter signatureAdapter;
    /**
     * Both folder names are passed to getExternalFilesDir, so they resolve inside this app's own
     * external files directory.
     */
    public final String signatureFolder = "/.signature/";
    public final String originalImageFolder = "/.camera signature original image/";
    /**
     * file is set by startCrop and read back in the request 69 branch, so it must still point to
     * the cropped image when that result arrives.
     */
    public File file;
    /**
     * file2 is assigned only by createSignatureUri.
     */
    public File file2;
    public Bitmap bitmap;

    public String pendingSignatureName;  // To store which signature is being captured
    public ToggleBinding toggleBinding;
    /**
     * Makes sure the original-image folder exists and stores the target in file2. It returns a
     * content Uri from FileProvider with authority packageName + ".provider". For example, the
     * name "sign.jpg" resolves to <external files>/.camera signature original image/sign.jpg.
     */
    public final Uri createSignatureUri(String signatureName) {
        File originalImageDir = getExternalFilesDir(originalImageFolder);
        if (!originalImageDir.exists()) {
            originalImageDir.mkdirs();
        }
        file2 = new File(originalImageDir.getAbsolutePath(), signatureName);
        return FileProvider.getUriForFile(this, getPackageName() + ".provider", file2);
    }

    /**
     * Rebuilds the list from disk every time: it clears the paths, keeps only regular files ending
     * in ".jpg", ".jpeg" or ".png", and reverses whatever order listFiles returned. The match is
     * case-sensitive, so "A.PNG" is skipped. A new adapter (type 5) and a three-column grid are
     * attached on every call.
     */
    public final void loadSignatures() {
        signaturePaths.clear();
        String signWorkingPath = this.getExternalFilesDir(signatureFolder) + "/";
        File dir = new File(signWorkingPath);
        File[] files = dir.listFiles();

        // listFiles returns null when the folder does not exist or cannot be read; the list then
        // stays empty and the empty layout is shown.
        if (files != null) {
            for (File file : files) {
                if (file.isFile() && (file.getName().endsWith(".jpg") || file.getName().endsWith(".jpeg") || file.getName().endsWith(".png"))) {
                    signaturePaths.add(file.getAbsolutePath());
                }
            }
            Collections.reverse(signaturePaths);
        }

        MultiTypeAdapter adapter = new MultiTypeAdapter(5);
        adapter.context = this;
        adapter.items = signaturePaths;
        signatureAdapter = adapter;
        ((RecyclerView) binding.recyclerView).setLayoutManager(new GridLayoutManager(this, 3));
        ((RecyclerView) binding.recyclerView).setAdapter(signatureAdapter);

        // Exactly one of the grid and the empty placeholder is visible after this block.
        if (signaturePaths.size() == 0) {
            ((RecyclerView) binding.recyclerView).setVisibility(View.GONE);
            ((LinearLayout) binding.emptyLayout).setVisibility(View.VISIBLE);
        } else {
            ((RecyclerView) binding.recyclerView).setVisibility(View.VISIBLE);
            ((LinearLayout) binding.emptyLayout).setVisibility(View.GONE);
        }
    }

    /**
     * Posts the DelayedAction to the main thread 400 ms later, so it runs on the UI thread even
     * when called from elsewhere.
     */
    public final void selectDelayed(int index) {
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(index, 1, this), 400);
    }


    /**
     * Records the file in the file field, then launches uCrop with quality 100, black toolbar,
     * status bar, control and frame colours, and free-style cropping. Input and output are the
     * same Uri, so the cropped result overwrites imageFile. The request code 69 routes the result
     * to that branch of onActivityResult.
     */
    public final void startCrop(File imageFile){
        file = imageFile;
        Bundle bundle = new Bundle();
        bundle.putInt("com.yalantis.ucrop.CompressionQuality", 100);
        bundle.putInt("com.yalantis.ucrop.ToolbarColor",  ColorResolver.getColor(this, R.color.black));
        bundle.putInt("com.yalantis.ucrop.StatusBarColor",  ColorResolver.getColor(this, R.color.black));
        bundle.putInt("com.yalantis.ucrop.UcropColorControlsWidgetActive",  ColorResolver.getColor(this, R.color.black));
        bundle.putInt("com.yalantis.ucrop.CropFrameColor", ColorResolver.getColor(this, R.color.black));
        bundle.putInt("com.yalantis.ucrop.CompressionQuality", 100);
        bundle.putBoolean("com.yalantis.ucrop.FreeStyleCrop", true);

        Uri uri = Uri.fromFile(imageFile);
        Intent intent = new Intent();
        Bundle extras = new Bundle();
        extras.putParcelable("com.yalantis.ucrop.InputUri", uri);
        extras.putParcelable("com.yalantis.ucrop.OutputUri", uri);
        extras.putAll(bundle);
        intent.setClass(this, UCropActivity.class);
        intent.putExtras(extras);
        startActivityForResult(intent, 69);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The codes are 0 for the file named by pendingSignatureName, 1 for an image returned as a
        // Uri, and 69 for a finished crop.
        switch (requestCode) {
            case 0:
                if (resultCode == RESULT_OK) {
                    try {
                        // Called for its side effect of setting file2; the returned Uri is not
                        // used here.
                        createSignatureUri(pendingSignatureName);
                        startCrop(file2);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // A non-OK result only sets this activity's own result for its caller; the
                    // screen stays open.
                    setResult(RESULT_CANCELED, new Intent());
                }
                break;
            case 1:
                Uri uri = null;
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        try {
                            // The picked image is copied into MediaStore under the title
                            // "Storage_Signature". Its file path is then read from the DATA
                            // column, so the crop works on that stored copy and not on the
                            // original source.
                            Bitmap pickedBitmap = MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(), data.getData());
                            Context applicationContext = this.getApplicationContext();
                            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                            pickedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

                            String path = MediaStore.Images.Media.insertImage(applicationContext.getContentResolver(), pickedBitmap, "Storage_Signature", (String) null);

                            // insertImage returns null when the insert fails; uri then stays null
                            // and the query is skipped.
                            if (path != null) {
                                uri = Uri.parse(path);
                            }
                            Cursor cursor;
                            String imgPath;
                            if (getContentResolver() != null && uri != null
                                    && (cursor = getContentResolver().query(uri, null, null, null, null)) != null) {
                                cursor.moveToFirst();
                                imgPath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
                                cursor.close();
                            } else {
                                imgPath = "";
                            }
                            File imageFile = new File(imgPath);
                            imageFile.toString();
                            startCrop(imageFile);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    setResult(RESULT_CANCELED, new Intent());
                }
                break;

            case 69:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        Bitmap finalBmp = null;
                        try {
                            // Decodes the file that uCrop overwrote in place at the path recorded
                            // by startCrop.
                            bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                            // Builds an RGBA copy whose alpha channel comes from the processed grayscale image
                            Mat mat = new Mat(bitmap.getWidth(), bitmap.getHeight(), MatTypes.defaultType);
                            Utils.a(bitmap, mat);
                            Mat mat2 = new Mat(bitmap.getWidth(), bitmap.getHeight(), MatTypes.defaultType);
                            Mat mat3 = new Mat(bitmap.getWidth(), bitmap.getHeight(), MatTypes.defaultType);
                            Mat mat4 = new Mat(bitmap.getWidth(), bitmap.getHeight(), MatTypes.defaultType);
                            Imgproc.cvtColor(mat, mat3, 6);
                            // Inverting turns low values into high ones, for example 20 into 235
                            // and 250 into 5. Once mat4 becomes the alpha channel, pixels that
                            // were dark in mat3 end up mostly opaque and light ones mostly
                            // transparent.
                            Core.bitwise_not(mat3, mat4);
                            List<Mat> list = new ArrayList<>(3);
                            // Only the first three split planes are kept, so any further plane
                            // taken from mat is replaced by mat4 in the merged result.
                            Core.split(mat, list);
                            List<Mat> channels = new ArrayList<>(4);
                            channels.add(list.get(0));
                            channels.add(list.get(1));
                            channels.add(list.get(2));
                            channels.add(mat4);
                            Core.merge(channels, mat2);
                            // ARGB_8888 is needed so the bitmap can carry the alpha channel built
                            // above.
                            finalBmp = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                            Utils.b(finalBmp, mat2);
                        } catch (Exception e) {
                            // Any failure in the OpenCV steps leaves finalBmp null, which the next
                            // block turns into an IOException and the "could not be saved" toast.
                            e.getMessage();
                        }

                        try {
                            if (finalBmp == null) {
                                throw new IOException("Signature image could not be processed");
                            }
                            // createTempFile inserts a generated number between "signature" and
                            // ".png", such as signature48213.png, so saves never overwrite each
                            // other, and the ".png" suffix matches loadSignatures' filter.
                            File f = File.createTempFile("signature", ".png", getExternalFilesDir(signatureFolder));
                            try (FileOutputStream fileOutputStream = new FileOutputStream(f)) {
                                finalBmp.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                            }
                        } catch (IOException e) {
                            e.getMessage();
                            Toast.makeText(this, "Signature could not be saved", Toast.LENGTH_SHORT).show();
                        }
                        // The grid is reloaded even when saving failed, so it always reflects what
                        // is actually on disk.
                        loadSignatures();
                    }
                } else {
                    setResult(RESULT_CANCELED, new Intent());
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.addBtn) {
            loadingDialog.show();
        } else if (view.getId() == R.id.backBtn) {
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each required view is looked up in a fixed order, and missingId is advanced just before
        // every lookup. When one lookup returns null, missingId still holds that view's id, which
        // the final exception then names. For example, a missing addBtn stops the chain with
        // missingId equal to R.id.addBtn. The toolbar and titleText are checked but not kept in
        // the binding.
        View rootView = getLayoutInflater().inflate(R.layout.activity_signature_list, null, false);
        int missingId = R.id.banner_container;
        CustomBanner bannerView = (CustomBanner) ViewFinder.findChildById(rootView, R.id.banner_container);
        if (bannerView != null) {
            missingId = R.id.backBtn;
            AppCompatImageView backBtn = (AppCompatImageView) ViewFinder.findChildById(rootView, R.id.backBtn);
            if (backBtn != null) {
                missingId = R.id.addBtn;
                ImageView addBtn = (ImageView) ViewFinder.findChildById(rootView, R.id.addBtn);
                if (addBtn != null) {
                    missingId = R.id.emptyLayout;
                    LinearLayout emptyLayout = (LinearLayout) ViewFinder.findChildById(rootView, R.id.emptyLayout);
                    if (emptyLayout != null) {
                        missingId = R.id.recyclerView;
                        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildById(rootView, R.id.recyclerView);
                        if (recyclerView != null) {
                            missingId = R.id.toolbar;
                            if ((RelativeLayout) ViewFinder.findChildById(rootView, R.id.toolbar) != null) {
                                missingId = R.id.titleText;
                                if ((TextView) ViewFinder.findChildById(rootView, R.id.titleText) != null) {
                                    ConstraintLayout root = (ConstraintLayout) rootView;
                                    binding = new DialogBinding(root, bannerView, backBtn, addBtn, emptyLayout, recyclerView, 25);
                                    setContentView(root);
                                    Analytics.logEvent(this,"signature_list_screen");
                                    Initializer.initialize();
                                    signatureFiles = new ArrayList<>();
                                    signaturePaths = new ArrayList<>();

                                    // Setup recyclerView grid
                                    ((RecyclerView) binding.recyclerView).addItemDecoration(new GridSpacingDecoration());
                                    // A transparent window background lets the sheet's own layout
                                    // shape show, instead of the default dialog backdrop.
                                    loadingDialog = new BottomSheetDialog(this, R.style.FreeScanPro_NoActionBar);
                                    loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                                    View optionsView = getLayoutInflater().inflate(R.layout.dialog_signature_options, null, false);
                                    // Same pattern for the options layout: missingOptionId names
                                    // the first option view that is absent.
                                    int missingOptionId = R.id.option_camera;
                                    if ((MaterialButton) ViewFinder.findChildById(optionsView, R.id.option_camera) != null) {
                                        missingOptionId = R.id.option_group;
                                        MaterialButtonToggleGroup toggleGroup = (MaterialButtonToggleGroup) ViewFinder.findChildById(optionsView, R.id.option_group);
                                        if (toggleGroup != null) {
                                            missingOptionId = R.id.option_gallery;
                                            if ((MaterialButton) ViewFinder.findChildById(optionsView, R.id.option_gallery) != null) {
                                                missingOptionId = R.id.option_cancel;
                                                if ((MaterialButton) ViewFinder.findChildById(optionsView, R.id.option_cancel) != null) {
                                                    LinearLayout optionsRoot = (LinearLayout) optionsView;
                                                    toggleBinding = new ToggleBinding(optionsRoot, toggleGroup);
                                                    loadingDialog.setContentView(optionsRoot);
                                                    ((ImageView) binding.addBtn).setOnClickListener(this);
                                                    ((AppCompatImageView) binding.backBtn).setOnClickListener(this);
                                                    ((MaterialButtonToggleGroup) toggleBinding.toggleGroup).addOnButtonCheckedListener(new SignatureOptionListener(this));

                                                    ((CustomBanner) binding.bannerView).loadAd(
                                                            this,
                                                            "sign_list_act_bottom_bnr_type",
                                                            "sign_list_act_bottom_bnr_id",
                                                            "sign_list_act_bottom_ntv_id"
                                                            );
                                                    // Returning here is the only way out without an
                                                    // exception; every missing view falls through to one
                                                    // of the two throws.
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                    // Reached when the main layout was complete but the options
                                    // layout lacks a required view.
                                    throw new NullPointerException("Missing required view with ID: "
                                            .concat(optionsView.getResources().getResourceName(missingOptionId)));
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloading here makes the grid pick up files added while the screen was in the
        // background.
        loadSignatures();
    }
}

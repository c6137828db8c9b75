/*
 * Previews scanned page images, lets the user pick one of six color filters and move through
 * multi-page batches, and starts a background save. onCreate binds the views, refills the static
 * filter lists in FilterColorMatrices, then branches on the "scan_type" extra to set folderName
 * and load pages, either through loadImages or through a FilterImageTask. loadImages and onClick
 * share imagePaths, currentIndex, previewPath and adapter: the next and previous buttons move
 * currentIndex and point the adapter at the page now shown. applyFilter draws an image file
 * through the filter chosen by filterIndex, and deleteRecursively empties the cache directory at
 * startup.
 */
package com.example.test.Activity.Document;

import app.cache.CacheStrategy;

import filters.FilterColorMatrices;

import app.views.ViewFinder;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.test.R;
import com.example.test.View.VerticalSeekBar;
import com.example.test.customAd.CustomBanner;
import com.google.gson.k;

import app.docscanner.ui.FilterSeekBarListener;

import databinding.FilterImagesBinding;

import app.background2.BackgroundTask;

import app.crop.FilterImageTask;

import prefs.AppGlobals;

import app.base.BaseActivity;

import adapters.MultiTypeAdapter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import app.model.DocumentPage;

import analytics.Analytics;

import app.imageloader.ImageLoader;

import resources.ResourceCompat;

import widgets.BottomBarHolder;

/**
 * Handles its own clicks: onCreate registers this activity as the listener for the save, back,
 * next and previous buttons, and onClick tells them apart by view ID.
 */
public class FilterImagesActivity extends BaseActivity implements View.OnClickListener {
    public FilterImagesBinding binding;
    /**
     * Holds the integers 0 to 5, one per color matrix built in onCreate, and is handed to every
     * MultiTypeAdapter created here.
     */
    public final ArrayList filterIds = new ArrayList<>();
    public MultiTypeAdapter adapter;
    /**
     * Page paths in display order; currentIndex indexes into it. loadImages either replaces it
     * with the intent's list or adds one path, so it stays empty in the modes that skip
     * loadImages.
     */
    public ArrayList imagePaths = new ArrayList<>();
    public final ArrayList savedImages = new ArrayList<>();
    public Bitmap filteredBitmap;
    public Boolean isMultiple = false;
    public String imagePath, scanType, folderName, outputName, previewPath;
    /**
     * Both start at zero; onCreate sets up the seek bars that drive them through
     * FilterSeekBarListener.
     */
    public float brightness = 0.00f;
    public float contrast = 0.00f;
    public final Handler uiHandler = new Handler();
    public Runnable pendingTask;
    public FilterImageTask filterTask;
    /**
     * currentIndex is kept within 0 to imagePaths.size() - 1 by onClick; filterIndex picks the
     * entry of FilterColorMatrices.colorFilters that applyFilter uses.
     */
    public int currentIndex, filterIndex;
    public boolean isPdfToImg = false;


    /**
     * Steps run in a fixed order: views are bound before anything touches binding, the filter
     * lists are filled before any adapter is built, and the scan mode sets up pages before the
     * bottom bar is shown or hidden.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View root = getLayoutInflater().inflate(2131558433, null, false);
        FilterImagesBinding inflated = null;
        int missingId;
        // Each lookup writes its ID into missingId before checking for null, so a break out of the
        // labeled block leaves the ID of the first missing view for the exception message below.
        // Some views are only checked for presence and never stored in the binding.
        findViews:
        {
            missingId = 2131361915;
            if ((AppCompatTextView) ViewFinder.findChildViewById(root, missingId) == null) break findViews;
            missingId = 2131362070;
            CustomBanner bannerAd = (CustomBanner) ViewFinder.findChildViewById(root, missingId);
            if (bannerAd == null) break findViews;
            missingId = R.id.save_button;
            ImageView saveButton = (ImageView) ViewFinder.findChildViewById(root, missingId);
            if (saveButton == null) break findViews;
            missingId = R.id.back_button;
            AppCompatImageView backButton = (AppCompatImageView) ViewFinder.findChildViewById(root, missingId);
            if (backButton == null) break findViews;
            missingId = 2131362338;
            if ((ImageView) ViewFinder.findChildViewById(root, missingId) == null) break findViews;
            missingId = 2131362346;
            if ((ImageView) ViewFinder.findChildViewById(root, missingId) == null) break findViews;
            missingId = 2131362318;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(root, missingId);
            if (imageView == null) break findViews;
            missingId = R.id.nextButton;
            ImageView nextButton = (ImageView) ViewFinder.findChildViewById(root, missingId);
            if (nextButton == null) break findViews;
            missingId = R.id.prevButton;
            ImageView prevButton = (ImageView) ViewFinder.findChildViewById(root, missingId);
            if (prevButton == null) break findViews;
            missingId = 2131362440;
            View bottomBarView = ViewFinder.findChildViewById(root, missingId);
            if (bottomBarView == null) break findViews;
            BottomBarHolder bottomBarHolder = new BottomBarHolder((LinearLayout) bottomBarView);
            missingId = 2131362646;
            RecyclerView thumbnailRecycler = (RecyclerView) ViewFinder.findChildViewById(root, missingId);
            if (thumbnailRecycler == null) break findViews;
            missingId = 2131362675;
            RelativeLayout bottomBarLayout = (RelativeLayout) ViewFinder.findChildViewById(root, missingId);
            if (bottomBarLayout == null) break findViews;
            missingId = 2131362676;
            if ((RelativeLayout) ViewFinder.findChildViewById(root, missingId) == null) break findViews;
            missingId = 2131362723;
            VerticalSeekBar contrastBar = (VerticalSeekBar) ViewFinder.findChildViewById(root, missingId);
            if (contrastBar == null) break findViews;
            missingId = 2131362727;
            VerticalSeekBar brightnessBar = (VerticalSeekBar) ViewFinder.findChildViewById(root, missingId);
            if (brightnessBar == null) break findViews;
            missingId = 2131362886;
            TextView pageIndicator = (TextView) ViewFinder.findChildViewById(root, missingId);
            if (pageIndicator == null) break findViews;

            inflated = new FilterImagesBinding(0);
            inflated.bannerAd = bannerAd;
            inflated.saveButton = saveButton;
            inflated.backButton = backButton;
            inflated.imageView = imageView;
            inflated.nextButton = nextButton;
            inflated.prevButton = prevButton;
            inflated.bottomBarHolder = bottomBarHolder;
            inflated.thumbnailRecycler = thumbnailRecycler;
            inflated.bottomBarLayout = bottomBarLayout;
            inflated.contrastBar = contrastBar;
            inflated.brightnessBar = brightnessBar;
            inflated.pageIndicator = pageIndicator;
        }
        // inflated stays null only when the block was left early, so a layout lacking any required
        // view stops the activity with that view's resource name.
        if (inflated == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(missingId)));
        }
        binding = inflated;
        setContentView((ConstraintLayout) root);

        Analytics.logScreenView(this, "filter_images_screen");

        // Defaults to false when the extra is absent.
        isPdfToImg = getIntent().getBooleanExtra("isPDFtoImg", false);

        ((ImageView) binding.imageView).setImageDrawable(ResourceCompat.getDrawable(this, R.drawable.op_image));
        // Cleared first so each onCreate leaves exactly six IDs, matching the six matrices added
        // below.
        filterIds.clear();
        for (int i = 0; i < 6; i++)
            filterIds.add((Integer) i);

        // The list is static and shared, so it is cleared before refilling; without that, each new
        // activity would append six more matrices.
        ArrayList matrices = FilterColorMatrices.colorMatrices;
        matrices.clear();

        // Identity matrix: each output channel equals its input, so the image is unchanged.
        matrices.add(new ColorMatrix(new float[]{
                1, 0, 0, 0, 0,
                0, 1, 0, 0, 0,
                0, 0, 1, 0, 0,
                0, 0, 0, 1, 0
        }));

        // All three color rows are the same, so R, G and B come out equal. A pixel (100, 100, 100)
        // gives 0.213*100 + 0.715*100 + 0.072*100 = 100 in every channel, since the weights add up
        // to 1.
        matrices.add(new ColorMatrix(new float[]{
                0.213f, 0.715f, 0.072f, 0, 0,
                0.213f, 0.715f, 0.072f, 0, 0,
                0.213f, 0.715f, 0.072f, 0, 0,
                0, 0, 0, 1, 0
        }));

        // Subtracts 60 from red and green and 90 from blue. Alpha becomes the weighted sum plus
        // 255, which never drops below 255, so after clamping every pixel is opaque whatever its
        // input alpha.
        matrices.add(new ColorMatrix(new float[]{
                1, 0, 0, 0, -60,
                0, 1, 0, 0, -60,
                0, 0, 1, 0, -90,
                0.213f, 0.715f, 0.072f, 0, 255,
        }));

        // Same color shift as the previous matrix, but alpha is 255 minus the weighted sum: black
        // stays opaque (255) while white (255, 255, 255) gets alpha 0.
        matrices.add(new ColorMatrix(new float[]{
                1, 0, 0, 0, -60,
                0, 1, 0, 0, -60,
                0, 0, 1, 0, -90,
                -0.213f, -0.715f, -0.072f, 0, 255,
        }));
        // Scales each channel on its own; green at 1.25 turns 200 into 250 and clamps 220 (275) to
        // 255. Alpha is scaled too, and the last column adds no offset.
        matrices.add(new ColorMatrix(new float[]{
                1.0703125f, 0, 0, 0, 0,
                0, 1.25f, 0, 0, 0,
                0, 0, 1.140625f, 0, 0,
                0, 0, 0, 1.4140625f, 0
        }));
        // Another per-channel gain; blue at 1.5 turns 100 into 150 and clamps anything above 170
        // to 255.
        matrices.add(new ColorMatrix(new float[]{
                1.0390625f, 0, 0, 0, 0,
                0, 1.3671875f, 0, 0, 0,
                0, 0, 1.5f, 0, 0,
                0, 0, 0, 1.4921875f, 0
        }));


        // A second static list with the same six matrices in the same order, built as separate
        // ColorMatrix objects.
        ArrayList thumbnails = FilterColorMatrices.thumbnailMatrices;
        thumbnails.clear();

        thumbnails.add(new ColorMatrix(new float[]{
                1, 0, 0, 0, 0,
                0, 1, 0, 0, 0,
                0, 0, 1, 0, 0,
                0, 0, 0, 1, 0
        }));

        thumbnails.add(new ColorMatrix(new float[]{
                0.213f, 0.715f, 0.072f, 0, 0,
                0.213f, 0.715f, 0.072f, 0, 0,
                0.213f, 0.715f, 0.072f, 0, 0,
                0, 0, 0, 1, 0
        }));

        thumbnails.add(new ColorMatrix(new float[]{
                1, 0, 0, 0, -60,
                0, 1, 0, 0, -60,
                0, 0, 1, 0, -90,
                0.213f, 0.715f, 0.072f, 0, 255,
        }));

        thumbnails.add(new ColorMatrix(new float[]{
                1, 0, 0, 0, -60,
                0, 1, 0, 0, -60,
                0, 0, 1, 0, -90,
                -0.213f, -0.715f, -0.072f, 0, 255,
        }));
        thumbnails.add(new ColorMatrix(new float[]{
                1.0703125f, 0, 0, 0, 0,
                0, 1.25f, 0, 0, 0,
                0, 0, 1.140625f, 0, 0,
                0, 0, 0, 1.4140625f, 0
        }));
        thumbnails.add(new ColorMatrix(new float[]{
                1.0390625f, 0, 0, 0, 0,
                0, 1.3671875f, 0, 0, 0,
                0, 0, 1.5f, 0, 0,
                0, 0, 0, 1.4921875f, 0
        }));


        // One ColorMatrixColorFilter per matrix, in matrix order, so index i here matches filter
        // ID i and matrix i.
        ArrayList filters = FilterColorMatrices.colorFilters;
        filters.clear();
        for (int i = 0; i < matrices.size(); i++) {
            filters.add(new ColorMatrixColorFilter((ColorMatrix) matrices.get(i)));
        }

        // The try covers every mode, so a missing extra or intent data ends setup early without
        // closing the activity. A missing "scan_type" makes the switch on a null string throw
        // NullPointerException, which lands in this catch.
        try {
            scanType = getIntent().getStringExtra("scan_type");
            switch (scanType) {
                case "storage_Image":
                    folderName = getIntent().getStringExtra("doc_folder_name");
                    Uri imageUri = getIntent().getData();
                    // imagePath is set before loadImages runs, because this mode reaches
                    // loadImages' single-page branch, which adds imagePath as the only page.
                    previewPath = imageUri.toString();
                    imagePath = previewPath;

                    ImageLoader.getRetriever(this).get(this)
                            .load(imageUri).diskCacheStrategy(CacheStrategy.STANDARD)
                            .into(((ImageView) binding.imageView));
                    loadImages();
                    break;

                case "Other_Single_Image":
                    folderName = "Other Images";
                    DocumentPage page = getIntent().getParcelableExtra("PICTURE_TAKEN_KEY");
                    // previewPath is read from the task's item only after processItem() has run.
                    // This mode never calls loadImages, so isMultiple stays false and the
                    // thumbnail adapter is built here.
                    filterTask = new FilterImageTask(this, page, this);
                    filterTask.processItem();
                    previewPath = filterTask.item.croppedImagePath;
                    ((RecyclerView) binding.thumbnailRecycler).setLayoutManager(new LinearLayoutManager(this, 0, false));
                    adapter = new MultiTypeAdapter(this, filterIds, previewPath);
                    ((RecyclerView) binding.thumbnailRecycler).setAdapter((RecyclerView.Adapter) adapter);
                    break;

                case "Other_Image":
                    folderName = "Other Images";
                    loadImages();
                    break;

                case "Id_Card":
                    folderName = "IdCard Images";
                    loadImages();
                    break;

                case "Book":
                    folderName = "Book Images";
                    loadImages();
                    break;

                case "Document":
                    folderName = "Doc Images";
                    DocumentPage documentPage = getIntent().getParcelableExtra("PICTURE_TAKEN_KEY");
                    // Same sequence as the single-image mode: processItem() first, then the
                    // cropped path feeds the adapter.
                    filterTask = new FilterImageTask(this, documentPage, this);
                    filterTask.processItem();
                    previewPath = filterTask.item.croppedImagePath;
                    ((RecyclerView) binding.thumbnailRecycler).setLayoutManager(new LinearLayoutManager(this, 0, false));
                    adapter = new MultiTypeAdapter(this, filterIds, previewPath);
                    ((RecyclerView) binding.thumbnailRecycler).setAdapter((RecyclerView.Adapter) adapter);
                    break;

                case "PDF_TO_IMG":
                    // Only the folder name is set, empty when the preference is absent; no adapter
                    // is attached and imagePaths stays empty.
                    folderName = ((SharedPreferences) AppGlobals.instance.preferences).getString("pdf_folder_name", "");
                    break;

                case "Document_Batch_Mode":
                    folderName = "Doc Images";
                    loadImages();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // loadImages sets the bar the same way; this repeats it for the modes that skip
        // loadImages, so their bar is hidden.
        if (isMultiple) {
            ((RelativeLayout) binding.bottomBarLayout).setVisibility(View.VISIBLE);
            ((ImageView) binding.prevButton).setColorFilter(Color.parseColor("#AAAAAA"));
            ((ImageView) binding.nextButton).setColorFilter(Color.parseColor("#000000"));
        } else {
            ((RelativeLayout) binding.bottomBarLayout).setVisibility(View.GONE);
        }

        // Clear leftovers in the cache directory
        File cacheDir = getCacheDir();
        // Entries are deleted only when the directory exists and lists more than one entry; the
        // cache directory itself is kept.
        if (cacheDir.exists()) {
            File[] trashFiles = cacheDir.listFiles();

            if (trashFiles.length > 1) {
                for (File file : trashFiles) {
                    // Each top-level entry is removed depth-first by deleteRecursively.
                    deleteRecursively(file);
                }
            }
        }

        ((ImageView) binding.saveButton).setOnClickListener(this);
        ((AppCompatImageView) binding.backButton).setOnClickListener(this);
        ((ImageView) binding.nextButton).setOnClickListener(this);
        ((ImageView) binding.prevButton).setOnClickListener(this);

        ((VerticalSeekBar) binding.brightnessBar).setOnSeekBarChangeListener(new FilterSeekBarListener(this, 0));
        ((VerticalSeekBar) binding.contrastBar).setOnSeekBarChangeListener(new FilterSeekBarListener(this, 1));
        ((CustomBanner) binding.bannerAd).setup(this,
                "filter_images_act_bottom_bnr_type",
                "filter_images_act_bottom_bnr_id",
                "filter_images_act_bottom_ntv_id");
    }

    /**
     * Multi-page modes take their paths from the "stringList" extra and preview the first; every
     * other mode wraps imagePath as a single page. In both cases the indicator starts at "1/N",
     * and the adapter is rebuilt around previewPath.
     */
    public final void loadImages() {
        imagePaths.clear();
        // Only these four scan types count as multi-page; "storage_Image" is the one caller that
        // takes the else branch.
        if (scanType.equals("Id_Card") || scanType.equals("Book")
                || scanType.equals("Document_Batch_Mode") || scanType.equals("Other_Image")) {
            isMultiple = true;
            // This replaces the list object, so the clear above affects only the old list. An
            // empty extra makes get(0) throw, which onCreate's catch absorbs.
            imagePaths = getIntent().getStringArrayListExtra("stringList");
            previewPath = (String) imagePaths.get(0);
            ImageLoader.getRetriever(this).get(this)
                    .load((String) imagePaths.get(0)).diskCacheStrategy(CacheStrategy.STANDARD)
                    .into(((ImageView) binding.imageView));
        } else {
            isMultiple = false;
            imagePaths.add((String) imagePath);
            k addToJson = new com.google.gson.k();
            addToJson.d(imagePaths);
        }

        ((TextView) binding.pageIndicator).setText("1/" + (imagePaths.size()));

        // Multi-page starts on the first page, so previous is greyed (#AAAAAA) and next is black.
        if (isMultiple) {
            ((RelativeLayout) binding.bottomBarLayout).setVisibility(View.VISIBLE);
            ((ImageView) binding.prevButton).setColorFilter(Color.parseColor("#AAAAAA"));
            ((ImageView) binding.nextButton).setColorFilter(Color.parseColor("#000000"));
        } else {
            ((RelativeLayout) binding.bottomBarLayout).setVisibility(View.GONE);
        }

        ((RecyclerView) binding.thumbnailRecycler).setLayoutManager(new LinearLayoutManager(this, 0, false));
        // Built after previewPath is set, so the thumbnails use the first or only page.
        adapter = new MultiTypeAdapter(this, filterIds, previewPath);
        ((RecyclerView) binding.thumbnailRecycler).setAdapter((RecyclerView.Adapter) adapter);
    }

    /** Shows the filter thumbnails of the page being previewed. */
    public final void setupAdapter() {
        ((RecyclerView) binding.thumbnailRecycler).setLayoutManager(new LinearLayoutManager(this, 0, false));
        adapter = new MultiTypeAdapter(this, filterIds, previewPath);
        ((RecyclerView) binding.thumbnailRecycler).setAdapter((RecyclerView.Adapter) adapter);
    }

    /**
     * Next and previous move currentIndex by one, clamp it, load that page, refresh the "n/N" text
     * and retarget the adapter. Black marks an active arrow and #AAAAAA one that reached the end
     * of the list.
     */
    @Override
    public void onClick(View view) {
        // IDs are compared in an if chain rather than a switch statement.
        if (view.getId() == R.id.back_button) {
            onBackPressed();
        } else if (view.getId() == R.id.nextButton) {
            ((ImageView) binding.prevButton).setClickable(true);
            currentIndex = currentIndex + 1;
            // Clamped so an extra tap on the last page stays there; with 3 pages, index 2 plus one
            // is 3 and is reset to 2.
            if (currentIndex > imagePaths.size() - 1) {
                currentIndex = imagePaths.size() - 1;
            }

            ImageLoader.getRetriever(this).get(this)
                    .load((String) imagePaths.get(currentIndex)).diskCacheStrategy(CacheStrategy.STANDARD)
                    .into(((ImageView) binding.imageView));
            ((TextView) binding.pageIndicator).setText(currentIndex + 1 + "/" + (imagePaths.size()));
            ((ImageView) binding.prevButton).setColorFilter(Color.parseColor("#000000"));
            ((ImageView) binding.nextButton).setColorFilter(Color.parseColor("#000000"));

            // On the last page the next arrow stops taking clicks until previous turns it back on.
            if (currentIndex == (imagePaths.size() - 1)) {
                ((ImageView) binding.nextButton).setClickable(false);
                ((ImageView) binding.prevButton).setColorFilter(Color.parseColor("#000000"));
                ((ImageView) binding.nextButton).setColorFilter(Color.parseColor("#AAAAAA"));
            }

            // The adapter's category field is moved to the page now shown before the adapter call
            // below.
            adapter.category = (String) imagePaths.get(currentIndex);
            adapter.d();
        } else if (view.getId() == R.id.prevButton) {
            ((ImageView) binding.nextButton).setClickable(true);
            currentIndex = currentIndex - 1;
            // Mirror of the next branch: index 0 minus one is reset to 0, and on page 0 the
            // previous arrow stops taking clicks.
            if (currentIndex < 0) {
                currentIndex = 0;
            }

            ImageLoader.getRetriever(this).get(this)
                    .load((String) imagePaths.get(currentIndex)).diskCacheStrategy(CacheStrategy.STANDARD)
                    .into(((ImageView) binding.imageView));
            ((TextView) binding.pageIndicator).setText(currentIndex + 1 + "/" + (imagePaths.size()));
            ((ImageView) binding.prevButton).setColorFilter(Color.parseColor("#000000"));
            ((ImageView) binding.nextButton).setColorFilter(Color.parseColor("#000000"));

            if (currentIndex == 0) {
                ((ImageView) binding.prevButton).setClickable(false);
                ((ImageView) binding.prevButton).setColorFilter(Color.parseColor("#AAAAAA"));
                ((ImageView) binding.nextButton).setColorFilter(Color.parseColor("#000000"));
            }

            adapter.category = (String) imagePaths.get(currentIndex);
            adapter.d();
        } else if (view.getId() == R.id.save_button) {
            // Saving runs through BackgroundTask on a new instance for each tap.
            new BackgroundTask(this, 1).execute(new Void[0]);
        }
    }

    /**
     * Decodes the file, copies it at its own size, and draws the copy through a Paint carrying the
     * filter at filterIndex onto a new ARGB_8888 bitmap, which is returned. A path BitmapFactory
     * cannot decode yields null, so the getWidth call then throws.
     */
    public final Bitmap applyFilter(String str) {
        Bitmap decodeFile = BitmapFactory.decodeFile(str);
        Bitmap createScaledBitmap = Bitmap.createScaledBitmap(decodeFile, decodeFile.getWidth(), decodeFile.getHeight(), true);
        // filterIndex must be below colorFilters.size(), which is six after onCreate.
        ColorMatrixColorFilter colorMatrixColorFilter = (ColorMatrixColorFilter) FilterColorMatrices.colorFilters.get(filterIndex);
        Paint paint = new Paint();
        paint.setColorFilter(colorMatrixColorFilter);

        Bitmap createBitmap = Bitmap.createBitmap(createScaledBitmap.getWidth(), createScaledBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        canvas.drawBitmap(createScaledBitmap, 0.0f, 0.0f, paint);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        createBitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        return createBitmap;
    }

    /**
     * Deletes children before their parent, because File.delete fails on a non-empty directory. A
     * directory whose listing returns null makes requireNonNull throw; the first catch absorbs it
     * and the delete below is still attempted.
     */
    public final void deleteRecursively(File file) {
        try {
            if (!file.exists()) {
                return;
            }

            if (file.isDirectory()) {
                File[] files = file.listFiles();
                Objects.requireNonNull(files);
                for (File child : files) {
                    deleteRecursively(child);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Reached for plain files and directories alike; the boolean result is ignored.
            file.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Applies a brightness filter to one page's cropped image and shows the result in the filter
 * activity. processItem marks the page's pending id as waiting, loads the cropped bitmap and
 * converts it to an OpenCV Mat. It caps the longer side at 720 px, brightens the image into a new
 * bitmap, and writes that bitmap to a temp file in the activity's cache directory. Finally it
 * loads the bitmap into the activity's image view and calls setupAdapter; all of these steps run
 * in sequence on the calling thread.
 */
package app.crop;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import app.cache.CacheStrategy;
import app.filter.SessionInfo;
import app.imageloader.ImageLoader;
import app.model.DocumentPage;
import app.runner.DispatchTask;
import analytics.Analytics;

import com.example.test.Activity.Document.FilterImagesActivity;
import com.example.test.Model.core.DocumentManager;
import com.example.test.Model.core.LocalStorageManager;
import com.example.test.Model.core.PendingObjectManager;
import com.example.test.Model.db.tables.TableRegister;
import com.example.test.Model.db.tables.TagTable;
import com.example.test.R;
import com.garterix.lib.page.detection.ImageProgress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import org.opencv.android.Utils;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

public final class FilterImageTask {
    public final FilterImagesActivity activity;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final TagTable tagTable;
    public final DocumentPage item;
    public Bitmap bitmap;
    public SessionInfo filterState;

    /**
     * The activity field is taken from the third argument, while the first argument is used only
     * for the DocumentManager, the tag lookups and the string resource logged to analytics.
     */
    public FilterImageTask(FilterImagesActivity activity, DocumentPage item , FilterImagesActivity filterImagesActivity) {
        new ArrayList<>();
        this.item = item;
        this.activity =filterImagesActivity;
        new DocumentManager(activity);
        this.tagTable = (TagTable) TableRegister.get().getTable("tbl_tag");
        tagTable.getTagByName(tagTable.getDefaultTagName(TagTable.DefaultTag.UNGROUPED));
        tagTable.getTagByName(tagTable.getDefaultTagName(TagTable.DefaultTag.DOCUMENT));
        Analytics.logEvent(activity.getResources().getString(R.string.no_document_found_to_save));
    }

    public void processItem() {

        DocumentPage item = this.item;
        PendingObjectManager.waitingForSaving(item.pendingId);
        boolean canFilter;
        // With no cropped path, the check falls back to whatever bitmap the field already holds
        // from earlier.
        if (item.croppedImagePath != null) {
            bitmap = LocalStorageManager.get().readImage(item.croppedImagePath);
            canFilter = bitmap != null;
        } else {
            canFilter = bitmap != null;
        }
        if (!canFilter) {
            // If there is no bitmap, DispatchTask with code 5 is posted to the main thread and
            // nothing else runs.
            handler.post(new DispatchTask(this, 5));
            return;
        }
        Bitmap source = this.bitmap;
        if (source != null) {
            SessionInfo filterState = new SessionInfo();
            filterState.adjustedMat = new Mat();
            filterState.sourceMat = new Mat();
            filterState.outputMat = new Mat();
            filterState.workMat = new Mat();
            Utils.a(source, filterState.sourceMat);
            // OpenCV conversion code 1 (COLOR_BGRA2BGR) drops the alpha channel in place, so the
            // later steps see three channels.
            if (filterState.sourceMat.channels() == 4) {
                Imgproc.cvtColor(filterState.sourceMat, filterState.sourceMat, 1);
            }
            filterState.sourceMat.copyTo(filterState.workMat);
            Mat baseColorMat = filterState.workMat;
            // The longer side decides the scale. A 1440x1080 image gives f = 720/1440 = 0.5 and is
            // resized in place to 720x540, while one of 720 px or less keeps its size.
            float scale = baseColorMat.rows() > baseColorMat.cols() ? baseColorMat.rows() : baseColorMat.cols();
            // Limit the longer side to 720 pixels
            if (scale > 720) {
                float f = 720 / scale;
                ImageProgress.nativeResize(baseColorMat.nativeObj, baseColorMat.nativeObj, (int) (baseColorMat.cols() * f), (int) (baseColorMat.rows() * f));
            }
            // The output bitmap is sized after the resize, so it matches the dimensions of
            // workMat.
            Bitmap outputBitmap = Bitmap.createBitmap(baseColorMat.cols(), baseColorMat.rows(), Bitmap.Config.ARGB_8888);
            filterState.outputBitmap = outputBitmap;
            // Apply the brightness adjustment unless mode 5 is already set
            if (5 != filterState.filterMode) {
                ImageProgress.nativeAdjustBrightness(baseColorMat.nativeObj, filterState.adjustedMat.nativeObj, 0.7);
                filterState.adjustedMat.copyTo(filterState.outputMat);
                Utils.b(outputBitmap, filterState.outputMat);
                filterState.filterMode = 5;
            }

            this.filterState = filterState;
        }

        // This point is reached only when the bitmap was non-null, so filterState has just been
        // assigned.
        Bitmap bitmap2 = (Bitmap) this.filterState.outputBitmap;

        File cacheDir = this.activity.getCacheDir();
        try {
            if (cacheDir.exists()) {
                File[] fileArrListFiles = cacheDir.listFiles();
                // The cache is cleared only when it holds more than one entry; a single leftover
                // file is kept.
                if (fileArrListFiles.length > 1) {
                    for (File file : fileArrListFiles) {
                        this.activity.deleteRecursively(file);
                    }
                }
            }
            File tempFile = File.createTempFile("crop", ".jpg", cacheDir);
            // previewPath is set before anything is written, so it points at the temp file even if
            // compression later fails.
            this.activity.previewPath = tempFile.getAbsolutePath();
            try (FileOutputStream fileOutputStream = new FileOutputStream(tempFile)) {
                // The view and adapter are updated only when compression succeeds. The
                // try-with-resources block closes the stream in every case.
                if (bitmap2.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)) {
                    ImageLoader.getInstance(this.activity).with(this.activity).load(bitmap2).centerCrop().diskCacheStrategy(CacheStrategy.NONE).into((ImageView) activity.binding.imageView);
                    this.activity.setupAdapter();
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

    }


}

/*
 * Static image helpers and detection wrappers for the crop flow. cropBitmap cuts a region out of a
 * bitmap, two size limiters cap the longer side at 2160 or 360 px, and addWatermark tiles a
 * rotated text over an image. detectRegions runs the page detector for a single document page or
 * the book detector for a two-page spread, and wraps each region in a DocumentPage.
 */
package app.crop;

import android.content.Context;
import android.graphics.Bitmap;

import app.imaging.ImageContext;
import app.model.DocumentPage;
import app.pdf2.CropProvider;
import analytics.Analytics;

import com.example.test.Model.core.Watermark.WatermarkBuilder;
import com.example.test.Model.core.Watermark.WatermarkText;
import com.example.test.Model.db.tables.ImageSourceTable;
import com.example.test.Model.db.tables.TableRegister;
import com.example.test.MyApplication;
import com.garterix.lib.page.detection.BookDetector;
import com.garterix.lib.page.detection.ImageProgress;
import com.garterix.lib.page.detection.PageDetector;

import java.util.ArrayList;

public final class ImageProcessor {
    public static ImageProcessor instance;
    public static Bitmap cachedBitmap;
    public final Context context;
    public final BookDetector bookDetector = BookDetector.getInstance();
    public final ImageSourceTable imageSourceTable = (ImageSourceTable) TableRegister.get().getTable("tbl_image_source");
    public final PageDetector pageDetector = PageDetector.getInstance();

    public ImageProcessor(Context context) {
        this.context = context;
    }

    public static Bitmap cropBitmap(Bitmap bitmap, CropProvider cropProvider) {
        int startedActivityCount = MyApplication.startedActivityCount;
        // The crop runs through ImageProgress.crop with the process-wide ImageContext, and the
        // final argument is true.
        return ImageProgress.crop(ImageContext.get(), bitmap, cropProvider, true);
    }

    public static Bitmap limitLongSide(Bitmap bitmap) {
        try {
            // A 4320x3240 bitmap gives factor 2160/4320 = 0.5 and becomes 2160x1620. Below 2160
            // the factor is 1.0, but resize is still called.
            int outWidth = bitmap.getHeight() > bitmap.getWidth() ? bitmap.getHeight() : bitmap.getWidth();
            return ImageProgress.resize(bitmap, outWidth < 2160 ? 1.0f : 2160 / Float.valueOf(outWidth).floatValue());
        } catch (OutOfMemoryError e) {
            // Running out of memory during the resize returns null instead of throwing, so callers
            // must check for null.
            return null;
        }
    }

    public static Bitmap limitLongSideSmall(Bitmap bitmap) {
        int outWidth = bitmap.getHeight() > bitmap.getWidth() ? bitmap.getHeight() : bitmap.getWidth();
        float f = outWidth > 360 ? 360 / Float.valueOf(outWidth).floatValue() : 1.0f;
        // At 360 px or less the same bitmap object is returned. For example, 720x480 scales by 0.5
        // to 360x240.
        return f == 1.0f ? bitmap : ImageProgress.resize(bitmap, f);
    }

    public final Bitmap addWatermark(String str, Bitmap bitmap) {
        // The text is tiled across the image at alpha 140, 13 dp converted to pixels, and rotated
        // -45 degrees.
        WatermarkBuilder watermarkBuilderLoadWatermarkText = WatermarkBuilder.create(this.context, bitmap).setTileMode(true).loadWatermarkText(new WatermarkText(str).setTextAlpha(140).setTextSize(Analytics.dpToPx(13.0f, this.context)).setRotation(-45.0d).setTextColor(-7829368));
        return watermarkBuilderLoadWatermarkText.getWatermark().getOutputImage();
    }

    /**
     * Mode 2 yields one page and mode 1 yields two pages; any other value returns an empty list
     * before detection runs.
     */
    public final ArrayList detectRegions(Bitmap bitmap, int i) {
        ArrayList arrayList = new ArrayList();
        if (i == 2) {
            arrayList.add(new DocumentPage());
        } else if (i == 1) {
            arrayList.add(new DocumentPage());
            arrayList.add(new DocumentPage());
        }

        if (arrayList.size() == 0) {
            return arrayList;
        }
        Context context = this.context;
        if (i == 2) {
            // Only the first detected region is used. cropRegion and detectedRegion share the same
            // object, so an edit through one is visible through the other.
            CropProvider region = (CropProvider) this.pageDetector.detect(context, bitmap).get(0);
            ((DocumentPage) arrayList.get(0)).cropRegion = region;
            ((DocumentPage) arrayList.get(0)).detectedRegion = region;
        } else if (i == 1) {
            // The book detector must return at least two regions, or get(1) throws
            // IndexOutOfBoundsException.
            ArrayList arrayListDetect = this.bookDetector.detect(context, bitmap);
            ((DocumentPage) arrayList.get(0)).cropRegion = (CropProvider) arrayListDetect.get(0);
            ((DocumentPage) arrayList.get(0)).detectedRegion = (CropProvider) arrayListDetect.get(0);
            ((DocumentPage) arrayList.get(1)).cropRegion = (CropProvider) arrayListDetect.get(1);
            ((DocumentPage) arrayList.get(1)).detectedRegion = (CropProvider) arrayListDetect.get(1);
        }
        return arrayList;
    }
}

/*
 * Holds the ID-card capture state shared with DocCreatorUpdater and builds composite page images.
 * setState stores a new state and posts a type-0 DocCreatorUpdater to handler, which then reads
 * state, count and pictures on that handler's thread, so handler must be set before the first
 * setState. combinePages and padPage each read cropped images, draw them onto a new white ARGB
 * canvas, save the result, and return a new DocumentPage whose regions cover the whole canvas.
 */
package app.background;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Handler;

import com.example.test.Model.core.LocalStorageManager;

import app.crop.ImageProcessor;
import app.docscanner.ui.IdCardTabPresenter;
import app.pdf2.CornerPoint;
import app.pdf2.CropProvider;
import app.model.DocumentPage;
import layout.LayoutUtils;
import analytics.Analytics;

import java.util.ArrayList;

public final class ImageComposer {
    /**
     * DocCreatorUpdater acts on 2, 3 and 4, and other values trigger only the hint hiding.
     */
    public int state;
    /**
     * DocCreatorUpdater only tells 1 apart from any other value when state is 2.
     */
    public int count;
    /**
     * Sent as a parcelable array list extra when state reaches 4, so its elements must be
     * Parcelable.
     */
    public ArrayList pictures;
    public IdCardTabPresenter presenter;
    public Handler handler;

    // Stacks both pages vertically, horizontally centred on a white canvas with margins.
    public static DocumentPage combinePages(DocumentPage docPage1, DocumentPage docPage2) {
        ImageProcessor imageProcessor = ImageProcessor.instance;
        Bitmap localStorageManager = LocalStorageManager.get().readImage(docPage1.croppedImagePath);

        Bitmap localStorageManager2 = LocalStorageManager.get().readImage(docPage2.croppedImagePath);

        Context context = imageProcessor.context;
        // c is the outer margin (40dp) on every side, and c2 is the gap (15dp) between the two
        // pages.
        int c = (int) Analytics.dpToPx(40.0f, context);
        int c2 = (int) Analytics.dpToPx(15.0f, context);
        int width = localStorageManager.getWidth();
        int height = localStorageManager.getHeight();
        int width2 = localStorageManager2.getWidth();
        int height2 = localStorageManager2.getHeight();
        // The canvas content width is the wider page, and the narrower one is centred inside it.
        int i = Math.max(width, width2);


        // The canvas height comes from both top and bottom margins, the gap and both page heights.
        // The second page is drawn at y = c + height + c2, so it has to fit.
        int i2 = LayoutUtils.sum(c * 2, c2, height2, height);

        DocumentPage documentPage = new DocumentPage();
        // Example: widths 800 and 600 with c = 100px give a 1000px-wide canvas. The first page
        // goes at x = 100 and the second at x = (800 - 600) / 2 + 100 = 200.
        Bitmap createBitmap = Bitmap.createBitmap(c * 2 + i, i2, Bitmap.Config.ARGB_8888);
        // -1 is 0xFFFFFFFF, opaque white, which fills the margins and the centring gaps.
        createBitmap.eraseColor(-1);
        Point p10 = new Point((i - width) / 2 + c, c);
        Analytics.drawBitmap(createBitmap, localStorageManager, p10);
        Analytics.drawBitmap(createBitmap, localStorageManager2, new Point((i - width2) / 2 + c, c + height + c2));
        // The same bitmap is saved twice: the SMALL copy backs both the cropped and the image
        // path, and the ORIGINAL copy backs originalImagePath.
        String saveImageToFolder = LocalStorageManager.get().saveImageToFolder(LocalStorageManager.Folder.SMALL, createBitmap);
        String saveImageToFolderOriginal = LocalStorageManager.get().saveImageToFolder(LocalStorageManager.Folder.ORIGINAL, createBitmap);
        documentPage.croppedImagePath = saveImageToFolder;
        documentPage.imagePath = saveImageToFolder;
        documentPage.originalImagePath = saveImageToFolderOriginal;
        // Corners run clockwise from the top-left and span the whole canvas. cropRegion points to
        // the same object, so a change made through one is seen through the other.
        documentPage.detectedRegion = new CropProvider(new CornerPoint(0, 0), new CornerPoint(createBitmap.getWidth(), 0), new CornerPoint(createBitmap.getWidth(), createBitmap.getHeight()), new CornerPoint(0, createBitmap.getHeight()));
        documentPage.cropRegion = documentPage.detectedRegion;
        return documentPage;
    }

    // Surrounds the page with a white border on every side.
    public static DocumentPage padPage(DocumentPage documentPageInput) {
        ImageProcessor imageProcessor = ImageProcessor.instance;

        Bitmap localStorageManager = LocalStorageManager.get().readImage(documentPageInput.croppedImagePath);

        Context context = imageProcessor.context;
        DocumentPage documentPage = new DocumentPage();
        // Example: a 1000x600 image with i = 200px gives a 1400x1000 canvas, with the image drawn
        // at (200, 200).
        int i = (int) Analytics.dpToPx(80.0f, context);
        Bitmap createBitmap = Bitmap.createBitmap(localStorageManager.getWidth() + (2 * i), localStorageManager.getHeight() + (2 * i), Bitmap.Config.ARGB_8888);
        createBitmap.eraseColor(-1);

        Point p = new Point(i, i);

        Analytics.drawBitmap(createBitmap, localStorageManager, p);

        // Unlike combinePages, the working copy goes to the TMP folder through saveImageToFolder1,
        // and both image paths point to it.
        String saveImageToFolder1TMP = LocalStorageManager.get().saveImageToFolder1(LocalStorageManager.Folder.TMP, createBitmap);
        String saveImageToFolderOriginal = LocalStorageManager.get().saveImageToFolder(LocalStorageManager.Folder.ORIGINAL, createBitmap);
        documentPage.imagePath = saveImageToFolder1TMP;
        documentPage.originalImagePath = saveImageToFolderOriginal;
        documentPage.croppedImagePath = saveImageToFolder1TMP;
        documentPage.detectedRegion = new CropProvider(new CornerPoint(0, 0), new CornerPoint(createBitmap.getWidth(), 0), new CornerPoint(createBitmap.getWidth(), createBitmap.getHeight()), new CornerPoint(0, createBitmap.getHeight()));
        documentPage.cropRegion = documentPage.detectedRegion;
        return documentPage;
    }

    /**
     * Stores the state before posting, so the posted updater sees the new value. Each call posts
     * its own updater.
     */
    public final void setState(int i2) {
        this.state = i2;
        this.handler.post(new DocCreatorUpdater(this, 0));
    }
}

/*
 * Runs one of two ID-card collage jobs for the preview activity, chosen by action. Action 0 builds
 * the activity's PreviewState session with a main-thread handler, document manager, title and tag
 * table, then, from two or three captured pages in the intent, posts a CollageImageTask to render
 * the preview. Any other action reads that session and saves its pages as a new document, posting
 * a DispatchTask or IdCardLauncher on the session handler to report the outcome. The save action
 * needs action 0 to have run first, since it reads documentSession and the pages stored there.
 */
package app.docscanner.ui;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;

import com.example.test.Activity.Document.IDCardPreviewCollageActivity;
import com.example.test.Model.core.DocumentManager;
import com.example.test.Model.core.LocalStorageManager;
import com.example.test.Model.core.PendingObjectManager;
import com.example.test.Model.db.tables.TableRegister;
import com.example.test.Model.db.tables.TagTable;
import com.example.test.Model.entities.Document;
import com.example.test.Model.entities.FloatingImage;
import com.example.test.Model.entities.Page;

import app.background.CollageImageTask;
import app.background.IdCardLauncher;
import app.background.PreviewState;
import app.crop.ImageProcessor;
import app.pdf2.CornerPoint;
import app.pdf2.CropProvider;
import app.runner.DispatchTask;
import app.model.DocumentPage;
import analytics.Analytics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class IdCardRunnable implements Runnable {
    /**
     * 0 sets up the session and preview; any other value saves the document.
     */
    public final int action;
    public final IDCardPreviewCollageActivity activity;

    public IdCardRunnable(IDCardPreviewCollageActivity activity, int mainLayout) {
        this.action = mainLayout;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0: {
                IDCardPreviewCollageActivity idCard = activity;
                int noSelection = IDCardPreviewCollageActivity.NO_SELECTION;
                idCard.getClass();
                PreviewState previewState = new PreviewState();
                previewState.bitmap = null;
                // The handler uses the main looper, so tasks posted from this runnable run on the
                // UI thread whichever thread runs it.
                previewState.handler = new Handler(Looper.getMainLooper());
                previewState.mode = 1;
                previewState.activity = idCard;
                previewState.documentManager = new DocumentManager(idCard);
                // The title comes from a string resource passed through
                // Analytics.formatDocumentName.
                previewState.title = Analytics.formatDocumentName(idCard.getResources().getString(2131886313));
                TagTable tagTable = (TagTable) TableRegister.get().getTable("tbl_tag");
                previewState.tagTable = tagTable;
                tagTable.getTagByName(tagTable.getDefaultTagName(TagTable.DefaultTag.UNGROUPED));
                tagTable.getTagByName(tagTable.getDefaultTagName(TagTable.DefaultTag.ID_CARD));
                // The session is attached before the branches below, which read it back through
                // idCard.documentSession.
                idCard.documentSession = previewState;
                // A null list or any size other than 2 or 3 leaves the session without pages and
                // posts nothing.
                ArrayList lst = idCard.getIntent().getParcelableArrayListExtra("PICTURE_TAKEN_LIST_KEY");
                if (lst != null) {
                    if (lst.size() == 3) {
                        // Three pages map in order to combined, first and second page; mode is 1
                        // and the second page's image is sent to the collage task.
                        PreviewState session = idCard.documentSession;
                        DocumentPage doc1 = (DocumentPage) lst.get(0);
                        DocumentPage doc2 = (DocumentPage) lst.get(1);
                        DocumentPage doc3 = (DocumentPage) lst.get(2);
                        session.combinedPage = doc1;
                        session.firstPage = doc2;
                        session.secondPage = doc3;
                        Objects.toString(session.combinedPage);
                        Objects.toString(session.firstPage);
                        Objects.toString(session.secondPage);
                        session.mode = 1;
                        Bitmap previewBitmap = LocalStorageManager.get().readImage(doc3.imagePath);
                        session.handler.post(new CollageImageTask(session, previewBitmap, 3));
                    }

                    if (lst.size() == 2) {
                        // Two pages map to combined and second page; firstPage stays unset, and
                        // mode 2 records that it is absent for the save path.
                        PreviewState session = idCard.documentSession;
                        DocumentPage doc1 = (DocumentPage) lst.get(0);
                        DocumentPage doc2 = (DocumentPage) lst.get(1);
                        session.combinedPage = doc1;
                        session.secondPage = doc2;
                        Objects.toString(session.combinedPage);
                        Objects.toString(session.secondPage);
                        session.mode = 2;
                        Bitmap bitmap = LocalStorageManager.get().readImage(session.secondPage.imagePath);
                        session.handler.post(new CollageImageTask(session, bitmap, 2));
                    }
                }
                break;
            }
            default: {
                IDCardPreviewCollageActivity activity = this.activity;
                PreviewState session = activity.documentSession;
                // Mode 1 passes the pending ids of both the combined and first page to
                // waitingForSaving; mode 2 passes only the combined page's, as it has no first
                // page.
                if (session.mode == 1) {
                    PendingObjectManager.waitingForSaving(session.combinedPage.pendingId);
                    PendingObjectManager.waitingForSaving(session.firstPage.pendingId);
                } else {
                    PendingObjectManager.waitingForSaving(session.combinedPage.pendingId);
                }

                Document newDocument = new Document();
                newDocument.setName(session.title);
                ArrayList<Page> pageCollection = new ArrayList<>();
                // Page order in the document is the second page, then the combined page, then the
                // first page in mode 1; for example mode 2 gives [second, combined].
                ArrayList<DocumentPage> docPage = new ArrayList<>();
                docPage.add(session.secondPage);
                DocumentPage page;
                if (session.mode == 1) {
                    docPage.add(session.combinedPage);
                    docPage.add(session.firstPage);
                } else {
                    docPage.add(session.combinedPage);
                }

                Iterator docPageIterator = docPage.iterator();

                while (docPageIterator.hasNext()) {
                    Object doc = docPageIterator.next();
                    page = (DocumentPage) doc;
                    Bitmap bitmap = LocalStorageManager.get().readImage(page.croppedImagePath);
                    Page localPage = new Page();
                    // Each page's cropped image is stored in the SMALL folder; path names that
                    // copy.
                    String path = LocalStorageManager.get().saveImageToFolder(LocalStorageManager.Folder.SMALL, bitmap);
                    String mixedPath;
                    // Only the second page is watermarked, and only when session.bitmap is set;
                    // every other page uses its small copy as the mixed image and a size-limited
                    // thumbnail of the same bitmap.
                    if (session.bitmap == null || page != session.secondPage) {
                        LocalStorageManager thumbManager = LocalStorageManager.get();
                        LocalStorageManager.Folder thumbFolder = LocalStorageManager.Folder.THUMB;
                        ImageProcessor.instance.getClass();
                        localPage.setThumbnailMixedImagePath(thumbManager.saveImageToFolder(thumbFolder, ImageProcessor.limitLongSideSmall(bitmap)));
                        mixedPath = path;
                    } else {
                        // The watermarked bitmap is saved twice, as a size-limited thumbnail in
                        // THUMB and a full copy in SMALL that becomes the mixed image, and an
                        // empty watermark text is recorded.
                        Bitmap watermarked = ImageProcessor.instance.addWatermark("", bitmap);
                        LocalStorageManager thumbManager = LocalStorageManager.get();
                        LocalStorageManager.Folder thumbFolder = LocalStorageManager.Folder.THUMB;
                        ImageProcessor.instance.getClass();
                        String thumbPath = thumbManager.saveImageToFolder(thumbFolder, ImageProcessor.limitLongSideSmall(watermarked));
                        mixedPath = LocalStorageManager.get().saveImageToFolder(LocalStorageManager.Folder.SMALL, watermarked);
                        localPage.setThumbnailMixedImagePath(thumbPath);
                        localPage.setWatermarkText("");
                    }

                    // An empty path signals a failed save; then the original, small and mixed
                    // files are deleted and the page is dropped.
                    if (!path.isEmpty() && !mixedPath.isEmpty()) {
                        localPage.setOriginalImagePath(page.originalImagePath);
                        localPage.setMixedImagePath(mixedPath);
                        CropProvider region = page.cropRegion;
                        // Copies the four crop corners and the page's width and height into a
                        // FloatingImage that points at the small copy, so the crop stays tied to
                        // its parent size.
                        FloatingImage croppedImage = new FloatingImage();
                        croppedImage.setParentHeight(page.height);
                        croppedImage.setParentWidth(page.width);
                        CornerPoint point = region.topLeft;
                        croppedImage.setTopLeft(new Point(point.x, point.y));
                        point = region.topRight;
                        croppedImage.setTopRight(new Point(point.x, point.y));
                        point = region.bottomRight;
                        croppedImage.setBottomRight(new Point(point.x, point.y));
                        point = region.bottomLeft;
                        croppedImage.setBottomLeft(new Point(point.x, point.y));
                        croppedImage.setImagePath(path);
                        localPage.setCroppedImage(croppedImage);
                        localPage.setDetectedRegion(region);
                    } else {
                        LocalStorageManager.get().deleteFile(page.originalImagePath);
                        LocalStorageManager.get().deleteFile(path);
                        LocalStorageManager.get().deleteFile(mixedPath);
                        localPage = null;
                    }

                    if (localPage == null) {
                        // a page could not be saved: give up on the document
                        LocalStorageManager.get().clearTmpFolder();
                        // Clears the temp folder and posts DispatchTask action 1 on the session
                        // handler; no document is created.
                        session.handler.post(new DispatchTask(session, 1));
                        return;
                    }

                    pageCollection.add(localPage);
                }

                // On success the temp folder is cleared and launcher action 0 is posted. On
                // failure the temp files stay, the pages' thumbnails are deleted and action 1 is
                // posted.
                if (session.documentManager.createDocument(newDocument, pageCollection, -1L)) {
                    LocalStorageManager.get().clearTmpFolder();
                    session.handler.post(new IdCardLauncher(session, 0));
                } else {
                    for (Page saved : pageCollection) {
                        LocalStorageManager.get().deleteFile(saved.getThumbnailMixedImagePath());
                    }
                    session.handler.post(new IdCardLauncher(session, 1));
                }
            }
        }
    }
}

/*
 * Turns cropped preview pages into a stored document. saveDocument first polls until none of the
 * pages still has a pending save. It then reads each original image, crops it, and writes the crop
 * to two storage folders. Each page gets a Page entity that records its paths, corner geometry and
 * OCR text, and all of them are handed to DocumentManager in a single createDocument call.
 */
package app.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;

import app.model.DocumentPage;
import app.pdf2.CropProvider;

import com.example.test.Model.core.DocumentManager;
import com.example.test.Model.core.LocalStorageManager;
import com.example.test.Model.core.PendingObjectManager;
import com.example.test.Model.db.tables.TableRegister;
import com.example.test.Model.db.tables.TagTable;
import com.example.test.Model.entities.Document;
import com.example.test.Model.entities.FloatingImage;
import com.example.test.Model.entities.Page;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DocumentSaver {
    public static DocumentSaver instance;
    public final DocumentManager documentManager;
    public final TagTable tagTable;

    static {
        new Handler(Looper.getMainLooper());
    }

    public DocumentSaver(Context context) {
        // The table is looked up by its registry key and cast, so a registry entry of a different
        // type would throw ClassCastException here.
        this.tagTable = (TagTable) TableRegister.get().getTable("tbl_tag");
        this.documentManager = new DocumentManager(context);
        tagTable.getTagByName(tagTable.getDefaultTagName(TagTable.DefaultTag.UNGROUPED));
    }

    /**
     * Blocks the calling thread, so it must not run on the main thread. An empty list has nothing
     * pending and creates a document with no pages.
     */
    public final boolean saveDocument(String name, List pages) {
        while (true) {
            // Wait until no page is still pending a save
            boolean nameBusy = false;
            // A single page whose pendingId is still registered is enough to mark the whole batch
            // busy, and the scan stops there.
            Iterator it = pages.iterator();
            while (it.hasNext()) {
                if (PendingObjectManager.get().has(((DocumentPage) it.next()).pendingId)) {
                    nameBusy = true;
                    break;
                }
            }
            if (nameBusy) {
                // The batch is checked again every 500 ms. An interrupt is only logged and polling
                // continues, so this loop does not stop on interruption.
                try {
                    Thread.sleep(500L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            } else {
                Document document = new Document();
                document.setName(name);

                ArrayList<Page> arrayList = new ArrayList<>();
                Iterator itP = pages.iterator();
                while (itP.hasNext()) {
                    DocumentPage documentPage = (DocumentPage) itP.next();
                    LocalStorageManager localStorageManager = LocalStorageManager.get();
                    String str = documentPage.originalImagePath;
                    Bitmap bitmapReadImage = localStorageManager.readImage(str);
                    CropProvider cropProvider = documentPage.cropRegion;
                    // The crop is taken from the full original image, using the page's current
                    // cropRegion.
                    Bitmap bitmapCropBitmap = ImageProcessor.cropBitmap(bitmapReadImage, cropProvider);
                    // The same cropped bitmap is written to both the THUMB and the SMALL folders.
                    // The SMALL copy becomes the mixed image and the THUMB copy becomes the
                    // thumbnail.
                    String strSaveImageToFolder = LocalStorageManager.get().saveImageToFolder(LocalStorageManager.Folder.THUMB, bitmapCropBitmap);
                    String strSaveImageToFolder2 = LocalStorageManager.get().saveImageToFolder(LocalStorageManager.Folder.SMALL, bitmapCropBitmap);
                    Page page = new Page();
                    page.setOriginalImagePath(str);
                    page.setMixedImagePath(strSaveImageToFolder2);
                    page.setThumbnailMixedImagePath(strSaveImageToFolder);
                    CropProvider cropProvider2 = documentPage.cropRegion;
                    FloatingImage floatingImage = new FloatingImage();
                    // The floating image keeps the page's full width and height together with the
                    // four crop corners, copied into new Points, so the crop can be placed on its
                    // parent image.
                    floatingImage.setParentHeight(documentPage.height);
                    floatingImage.setParentWidth(documentPage.width);
                    floatingImage.setTopLeft(new Point(cropProvider2.topLeft.x, cropProvider2.topLeft.y));
                    floatingImage.setTopRight(new Point(cropProvider2.topRight.x, cropProvider2.topRight.y));
                    floatingImage.setBottomRight(new Point(cropProvider2.bottomRight.x, cropProvider2.bottomRight.y));
                    floatingImage.setBottomLeft(new Point(cropProvider2.bottomLeft.x, cropProvider2.bottomLeft.y));
                    floatingImage.setImagePath(strSaveImageToFolder2);
                    page.setCroppedImage(floatingImage);
                    // The same CropProvider instance is stored as the detected region.
                    page.setDetectedRegion(cropProvider2);
                    page.setOrcTextList(documentPage.ocrTextList);
                    arrayList.add(page);
                }
                // The page list is passed with -1L as the third argument, and success returns at
                // once.
                if (this.documentManager.createDocument(document, arrayList, -1L)) {
                    return true;
                }
                // When creation fails, each page's original, mixed and thumbnail image files are
                // deleted before returning false.
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    Page page2 = (Page) it2.next();
                    // The original image paths come from the caller's pages, so a failed save also
                    // deletes those source files.
                    LocalStorageManager.get().deleteFile(page2.getOriginalImagePath());
                    LocalStorageManager.get().deleteFile(page2.getMixedImagePath());
                    LocalStorageManager.get().deleteFile(page2.getThumbnailMixedImagePath());
                }
                return false;
            }
        }
    }
}

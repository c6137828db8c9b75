/*
 * Imports the images listed in ToolsActivity.itemList in the background and opens an editing
 * screen for them, showing a shared loading layout while it runs. With exactly one path, it
 * decodes the image, takes the first detected region and opens single-page region adjustment.
 * Otherwise it decodes and saves each image, collects the pages in ToolsActivity.selectedItems and
 * opens the batch preview screen. Both routes mark the launch as PDF-to-image. doInBackground
 * always returns null, so onPostExecute only hides the loading layout.
 */
package app.docscanner.ui;

import bindings.UiBindings;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.View;
import android.widget.LinearLayout;

import app.background.LibraryController;
import app.crop.ImageProcessor;

import com.example.test.Activity.Document.ToolsActivity;
import com.example.test.Activity.PageEditor.BatchDocsPreviewActivity;
import com.example.test.Activity.PageEditor.SinglePageRegionAdjustmentActivity;
import com.example.test.Model.core.LocalStorageManager;

import g8.Preconditions;
import app.model.DocumentPage;

import java.util.ArrayList;
import java.util.Objects;

public final class ImageImportTask2 extends AsyncTask {
    public void onPostExecute(Object obj) {
        super.onPostExecute((String) obj);
        ArrayList arrayList = ToolsActivity.itemList;
        ((LinearLayout) UiBindings.getInstance().loadingLayout.root).setVisibility(View.GONE);
    }

    public void onPreExecute() {
        super.onPreExecute();
        ArrayList arrayList = ToolsActivity.itemList;
        ((LinearLayout) UiBindings.getInstance().loadingLayout.root).setVisibility(View.VISIBLE);
    }

    public Object doInBackground(Object[] objArr) {
        Void[] voidArr = (Void[]) objArr;
        // The params array must not be null, although its contents are never read.
        Preconditions.checkNotNullParameter(voidArr, "params");
        ArrayList arrayList = ToolsActivity.itemList;
        // Exactly one path takes the single-page route. Zero paths or more than one take the batch
        // route, and an empty list there gives an empty batch.
        if (arrayList.size() == 1) {
            Objects.toString(arrayList.get(0));
            Bitmap decodeFile = BitmapFactory.decodeFile((String) arrayList.get(0));
            // An unreadable file ends the task without opening any screen.
            if (decodeFile == null) {
                return null;
            }
            // Only the first region detected in mode 2 is used. An empty result list would throw
            // from get(0).
            Object documentPage = ImageProcessor.instance.detectRegions(decodeFile, 2).get(0);
            Preconditions.checkNotNullExpression(documentPage, "get(...)");
            DocumentPage pictureTaken = (DocumentPage) documentPage;
            pictureTaken.width = decodeFile.getWidth();
            pictureTaken.height = decodeFile.getHeight();
            // The thumbnail path points at a new empty file in TMP, while the image and original
            // paths both keep the source path.
            pictureTaken.thumbnailPath = LocalStorageManager.get().genEmptyImageFile(LocalStorageManager.Folder.TMP);
            pictureTaken.imagePath = (String) arrayList.get(0);
            pictureTaken.originalImagePath = (String) arrayList.get(0);
            ToolsActivity toolsActivity = ToolsActivity.instance;
            // A null ToolsActivity.instance throws through throwUninitialized, and nothing in this
            // route catches it.
            if (toolsActivity != null) {
                Intent intent = new Intent(toolsActivity, SinglePageRegionAdjustmentActivity.class);
                intent.putExtra("PICTURE_TAKEN_KEY", pictureTaken);
                intent.putExtra("isPDFtoImg", true);
                intent.putExtra("scan_type", "PDF_TO_IMG");
                Context context = ToolsActivity.instance;
                if (context != null) {
                    context.startActivity(intent);
                } else {
                    Preconditions.throwUninitialized("mContext");
                    throw null;
                }
            } else {
                Preconditions.throwUninitialized("mContext");
                throw null;
            }
        } else {
            // Failures in the batch route, including a missing ToolsActivity instance, are caught
            // and printed. No screen opens and the task still returns null.
            try {
                ToolsActivity toolsActivity2 = ToolsActivity.instance;
                if (toolsActivity2 != null) {
                    Intent intent2 = new Intent(toolsActivity2, BatchDocsPreviewActivity.class);
                    // The list is replaced rather than cleared, so pages from an earlier import
                    // are dropped.
                    ToolsActivity.selectedItems = new ArrayList<>();
                    int size = arrayList.size();
                    for (int i = 0; i < size; i++) {
                        Bitmap decodeFile2 = BitmapFactory.decodeFile((String) ToolsActivity.itemList.get(i));
                        Object obj = ImageProcessor.instance.detectRegions(decodeFile2, 2).get(0);
                        DocumentPage documentPage2 = (DocumentPage) obj;
                        documentPage2.height = decodeFile2.getHeight();
                        documentPage2.width = decodeFile2.getWidth();
                        // Each of the three paths comes from its own saveImageToFolder call. The
                        // crop goes to TMP, as a batch capture's does, for the filter screen.
                        documentPage2.thumbnailPath = LocalStorageManager.get().saveImageToFolder(LocalStorageManager.Folder.SMALL, decodeFile2);
                        documentPage2.imagePath = LocalStorageManager.get().saveImageToFolder(LocalStorageManager.Folder.SMALL, decodeFile2);
                        documentPage2.originalImagePath = LocalStorageManager.get().saveImageToFolder(LocalStorageManager.Folder.ORIGINAL, decodeFile2);
                        documentPage2.croppedImagePath = LocalStorageManager.get().saveImageToFolder(LocalStorageManager.Folder.TMP, ImageProcessor.cropBitmap(decodeFile2, documentPage2.cropRegion));
                        ArrayList<DocumentPage> arrayList2 = ToolsActivity.selectedItems;
                        Preconditions.checkNotNull(arrayList2);
                        arrayList2.add(documentPage2);
                    }
                    intent2.putParcelableArrayListExtra("DOC_PICTURE_LIST_KEY", ToolsActivity.selectedItems);
                    LibraryController libraryController = ToolsActivity.toolsHelper;
                    Preconditions.checkNotNull(libraryController);
                    // The position is the last index of the helper's pending list. Four pending
                    // entries give 3, and an empty list gives -1.
                    intent2.putExtra("CURRENT_POSITION_KEY", libraryController.pending.size() - 1);
                    LibraryController libraryController2 = ToolsActivity.toolsHelper;
                    Preconditions.checkNotNull(libraryController2);
                    intent2.putExtra("DOC_NAME_KEY", libraryController2.tagKey);
                    // Both routes send the same scan_type and isPDFtoImg extras.
                    intent2.putExtra("scan_type", "PDF_TO_IMG");
                    intent2.putExtra("isPDFtoImg", true);
                    Context context2 = ToolsActivity.instance;
                    if (context2 != null) {
                        context2.startActivity(intent2);
                    } else {
                        Preconditions.throwUninitialized("mContext");
                        throw null;
                    }
                } else {
                    Preconditions.throwUninitialized("mContext");
                    throw null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}

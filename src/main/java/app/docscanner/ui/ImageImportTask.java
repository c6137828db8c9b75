/*
 * Imports images the user picked in the chooser into the document pipeline on a background thread.
 * onPreExecute shows the progress overlay, doInBackground takes one of two paths depending on
 * activity.selectedPages, and onPostExecute hides the overlay and finishes the chooser when the
 * background step returned null. One selected path becomes a single DocumentPage handed to the
 * presenter holder, while several are each processed and opened together in
 * BatchDocsPreviewActivity. Results pass through the activity's fields pages, previewBitmap and
 * selectedPage, which this task overwrites.
 */
package app.docscanner.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.View;
import android.widget.LinearLayout;

import com.example.test.Activity.Document.ImageChooserActivity;
import com.example.test.Activity.PageEditor.BatchDocsPreviewActivity;
import com.example.test.Model.core.LocalStorageManager;

import app.background.BackgroundTask;
import app.background.PresenterHolder;
import app.crop.ImageProcessor;
import app.pdf2.CropProvider;
import layouts.ProgressBinding;
import app.model.DocumentPage;

import java.util.ArrayList;

public final class ImageImportTask extends AsyncTask {
    public final ImageChooserActivity activity;

    public ImageImportTask(ImageChooserActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final Object doInBackground(Object[] objects) {
        Void[] voids = (Void[]) objects;
        ImageChooserActivity activity = this.activity;

        // A single selection goes through the presenter instead of the batch preview. An empty
        // selection falls to the else branch and opens the preview with an empty list.
        if (activity.selectedPages.size() == 1) {
            String imagePath = (String) activity.selectedPages.get(0);
            PresenterHolder presenterHolder = (PresenterHolder) activity.chooserController.presenterHolder;
            String source = (String) activity.selectedPages.get(0);
            presenterHolder.getClass();

            ImageProcessor imageProcessor = ImageProcessor.instance;
            imageProcessor.getClass();
            ImageProcessor.instance.getClass();

            Bitmap readImage = LocalStorageManager.get().readImage(source);
            if (readImage == null) {
                readImage = null;
            }
            DocumentPage page = null;
            if (readImage != null) {
                // The decoded image is first stored unchanged in ORIGINAL, and an empty returned
                // path is treated as a failed save, so no page is built.
                String string = LocalStorageManager.get().saveImageToFolder(LocalStorageManager.Folder.ORIGINAL, readImage);

                if (!string.isEmpty()) {
                    // A copy limited on its long side is written to TMP as the working image and
                    // then recycled, since only its saved path is needed afterwards; readImage
                    // itself stays alive for detection and for the page size.
                    ImageProcessor.cachedBitmap = ImageProcessor.limitLongSide(readImage);
                    String saveImageToFolder1 = LocalStorageManager.get().saveImageToFolder1(LocalStorageManager.Folder.TMP, ImageProcessor.cachedBitmap);
                    ImageProcessor.cachedBitmap.recycle();

                    if (!saveImageToFolder1.isEmpty()) {
                        DocumentPage documentPage = new DocumentPage();
                        // The first detected region becomes both the detected region and the
                        // starting crop region, so the user begins from what was detected.
                        documentPage.cropRegion = documentPage.detectedRegion = (CropProvider) imageProcessor.pageDetector.detect(imageProcessor.context, readImage).get(0);
                        documentPage.originalImagePath = string;
                        documentPage.imagePath = saveImageToFolder1;
                        documentPage.width = readImage.getWidth();
                        documentPage.height = readImage.getHeight();
                        page = documentPage;
                    }
                }
            }
            // The page is posted to the holder's handler only when a presenter is attached;
            // otherwise it is dropped and the task still returns null.
            if (page != null && presenterHolder.presenter != null) {
                presenterHolder.handler.post(new BackgroundTask(presenterHolder, 0, page));
            }
        } else {
            // Any exception in the batch, such as a file that does not decode, is logged, the
            // preview is not started and the chooser stays open.
            try {
                Intent intent = new Intent(activity, BatchDocsPreviewActivity.class);
                activity.pages = new ArrayList<>();
                int i1 = 0;
                while (i1 < activity.selectedPages.size()) {
                    // Each file is decoded, run through region detection, then saved three times:
                    // thumbnail and processed copies to SMALL, the original to ORIGINAL. Its crop
                    // goes to TMP, as a batch capture's does, for the filter screen after the preview.
                    activity.previewBitmap = BitmapFactory.decodeFile((String) activity.selectedPages.get(i1));
                    activity.selectedPage = (DocumentPage) ImageProcessor.instance.detectRegions(activity.previewBitmap, 2).get(0);
                    activity.selectedPage.height = activity.previewBitmap.getHeight();
                    activity.selectedPage.width = activity.previewBitmap.getWidth();
                    DocumentPage documentPage2 = activity.selectedPage;
                    documentPage2.thumbnailPath = LocalStorageManager.get().saveImageToFolder(LocalStorageManager.Folder.SMALL, activity.previewBitmap);
                    activity.selectedPage.imagePath = LocalStorageManager.get().saveImageToFolder(LocalStorageManager.Folder.SMALL, activity.previewBitmap);
                    activity.selectedPage.originalImagePath = LocalStorageManager.get().saveImageToFolder(LocalStorageManager.Folder.ORIGINAL, activity.previewBitmap);
                    activity.selectedPage.croppedImagePath = LocalStorageManager.get().saveImageToFolder(LocalStorageManager.Folder.TMP, ImageProcessor.cropBitmap(activity.previewBitmap, activity.selectedPage.cropRegion));
                    activity.pages.add(activity.selectedPage);
                    i1++;
                }

                intent.putParcelableArrayListExtra("DOC_PICTURE_LIST_KEY", activity.pages);
                // The position is the last index of the chooser's thumbnail list: three thumbnails
                // give 2 and an empty list gives -1. It is taken from that adapter, not from
                // pages.
                intent.putExtra("CURRENT_POSITION_KEY", activity.thumbnailAdapter.items.size() - 1);
                intent.putExtra("DOC_NAME_KEY", activity.thumbnailAdapter.documentName);
                int size = activity.thumbnailAdapter.items.size();
                String documentName = activity.thumbnailAdapter.documentName;
                intent.putExtra("scan_type", "Other_Image");
                intent.putExtra("isPDFtoImg", false);
                activity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                // A non-null result tells onPostExecute to keep the chooser open.
                return String.valueOf(e);
            }
        }
        return null;
    }

    @Override
    public final void onPostExecute(Object o) {
        super.onPostExecute((String) o);
        ImageChooserActivity activity = this.activity;
        ((LinearLayout) ((ProgressBinding) activity.binding.progressBinding).root).setVisibility(View.GONE);
        // Null comes from the single-image path in every case and from a batch that finished its
        // loop, and either way the chooser closes.
        if (o == null) {
            activity.finish();
        }
    }

    @Override
    public final void onPreExecute() {
        // The overlay is shown before doInBackground starts and is hidden again in onPostExecute,
        // whatever the result.
        super.onPreExecute();
        ((LinearLayout) ((ProgressBinding) this.activity.binding.progressBinding).root).setVisibility(View.VISIBLE);
    }
}

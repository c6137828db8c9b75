package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import app.doclist.CropFragment;
import app.model.DocumentPage;
import app.pdf2.CornerPoint;
import app.pdf2.CropProvider;
import camera.ShadowFileCamera;
import com.example.test.Activity.Document.DocCreatorActivity;
import com.example.test.Activity.Document.FilterImagesActivity;
import com.example.test.Activity.PageEditor.BatchBooksPreviewerActivity;
import com.example.test.Activity.PageEditor.BatchDocsPreviewActivity;
import com.example.test.Model.entities.Document;
import com.example.test.Model.core.DocumentManager;
import com.example.test.Model.core.LocalStorageManager;
import com.example.test.R;
import dialogs.RemoveItemDialog;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Batch previews of captured documents and book spreads: go on stores the document and opens the filter screen on its cropped pages. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BatchPreviewTest {

    static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
    }

    /** Pages as ImageImportTask and the camera screens build them: a stored image (half the original's size), its thumbnail and the detected crop. */
    static ArrayList<DocumentPage> pages(int count) {
        ArrayList<DocumentPage> pages = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            Bitmap bitmap = Bitmap.createBitmap(400, 560, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.rgb(240, 240, 200 + 20 * i));
            DocumentPage page = new DocumentPage();
            page.width = 400;
            page.height = 560;
            page.detectedRegion = page.cropRegion = new CropProvider(new CornerPoint(20, 20), new CornerPoint(380, 20),
                    new CornerPoint(380, 540), new CornerPoint(20, 540));
            page.thumbnailPath = LocalStorageManager.get().saveImageToFolder(LocalStorageManager.Folder.SMALL, bitmap);
            page.imagePath = LocalStorageManager.get().saveImageToFolder(LocalStorageManager.Folder.SMALL,
                    Bitmap.createScaledBitmap(bitmap, 200, 280, true));
            page.originalImagePath = LocalStorageManager.get().saveImageToFolder(LocalStorageManager.Folder.ORIGINAL, bitmap);
            pages.add(page);
        }
        return pages;
    }

    /** A photo for the camera stand-in: pages of the given greys side by side (two make a book spread) on a dark table. */
    static String photo(int... greys) throws Exception {
        Bitmap photo = Bitmap.createBitmap(480 * greys.length, 640, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(photo);
        canvas.drawColor(Color.rgb(30, 30, 30));
        Paint paint = new Paint();
        for (int i = 0; i < greys.length; i++) {
            paint.setColor(Color.rgb(greys[i], greys[i], greys[i]));
            canvas.drawRect(i == 0 ? 80 : 480 * i, 100, i == greys.length - 1 ? 480 * i + 400 : 480 * i + 480, 540, paint);
        }
        File file = File.createTempFile("photo", ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file.getPath();
    }

    /** Takes the photos on the capture screen's tab (1 documents, 2 book; batch mode for documents), then taps the thumbnail: the preview's intent. */
    static Intent capture(int tab, String... photos) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        DocCreatorActivity camera = Robolectric.buildActivity(DocCreatorActivity.class,
                new Intent(app, DocCreatorActivity.class).putExtra("viewpager_position", tab)).setup().get();
        CameraCaptureTest.settle(camera);
        if (tab == 1) {
            camera.findViewById(R.id.icons_Layout_Four).performClick();
        }
        for (String photo : photos) {
            System.setProperty(ShadowFileCamera.PICTURE_PROPERTY, photo);
            camera.findViewById(R.id.btn_capture).performClick();
            CameraCaptureTest.settle(camera);
        }
        System.clearProperty(ShadowFileCamera.PICTURE_PROPERTY);
        camera.findViewById(R.id.imgPreview).performClick();
        return shadowOf(camera).getNextStartedActivity();
    }

    /** The filter screen's pages: as many as greys, each cropped to its page (no table at its corners), in page order. */
    static void assertCroppedPages(Intent filter, int... greys) {
        List<String> paths = filter.getStringArrayListExtra("stringList");
        assertEquals(greys.length, paths.size());
        for (int i = 0; i < greys.length; i++) {
            Bitmap page = BitmapFactory.decodeFile(paths.get(i));
            assertEquals(greys[i], Color.red(page.getPixel(page.getWidth() / 10, page.getHeight() / 10)), 20);
        }
    }

    /** Waits (up to 20 s) while background work runs for the next screen to start; it must be the given one. */
    static Intent awaitNextScreen(Class<?> screen) throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull(screen.getSimpleName() + " is started", next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The stored document of this name (one only) and its page count; the database outlives one test. */
    static int pagesOfDocument(android.content.Context context, String name) {
        List<Document> documents = new DocumentManager(context).findAllDocuments(null);
        documents.removeIf(document -> !name.equals(document.getName()));
        assertEquals(1, documents.size());
        return new DocumentManager(context).countPageInDoc(documents.get(0).getId());
    }

    /** Three captures in batch mode: the preview keeps each detected crop, and go on hands the filter screen the three cropped pages. */
    @Test
    public void threeCapturesReachTheFilterScreenCroppedInPageOrder() throws Exception {
        Intent preview = capture(1, photo(250), photo(200), photo(150));
        BatchDocsPreviewActivity activity = Robolectric.buildActivity(BatchDocsPreviewActivity.class, preview).setup().get();
        settle();
        DocumentPage shown = ((CropFragment) activity.pagerAdapter3.fragments.get(2)).cropTask.item;
        assertEquals(shown.detectedRegion.topLeft.x, shown.cropRegion.topLeft.x);

        activity.findViewById(2131361819).performClick();
        assertCroppedPages(awaitNextScreen(FilterImagesActivity.class), 250, 200, 150);
    }

    /** Edit: full page takes the whole original, auto detect brings back the detected corners and done keeps them; then a page is deleted. */
    @Test
    public void deletingAPageStoresADocumentOfTheRest() throws Exception {
        ArrayList<DocumentPage> pages = pages(3);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BatchDocsPreviewActivity.class)
                .putParcelableArrayListExtra("DOC_PICTURE_LIST_KEY", pages).putExtra("CURRENT_POSITION_KEY", -1)
                .putExtra("DOC_NAME_KEY", "Batch").putExtra("scan_type", "Document").putExtra("isPDFtoImg", false);
        BatchDocsPreviewActivity activity = Robolectric.buildActivity(BatchDocsPreviewActivity.class, intent).setup().get();
        settle();
        DocumentPage first = ((CropFragment) activity.pagerAdapter3.fragments.get(0)).cropTask.item;
        activity.findViewById(2131361814).performClick();
        activity.findViewById(2131362111).performClick();
        activity.findViewById(2131362111).performClick();
        assertEquals(560, first.cropRegion.bottomRight.y);
        activity.findViewById(2131362111).performClick();
        activity.findViewById(2131361812).performClick();
        settle();
        assertEquals(20, first.cropRegion.topLeft.x, 2);

        activity.findViewById(2131361930).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((RemoveItemDialog) activity.getSupportFragmentManager().findFragmentByTag("DeletePageConfirmDialog")).onConfirm();
        settle();
        assertEquals(2, ((List<?>) activity.presenter.items).size());
        activity.findViewById(2131361819).performClick();
        Intent next = awaitNextScreen(FilterImagesActivity.class);

        assertEquals("Document_Batch_Mode", next.getStringExtra("scan_type"));
        assertEquals(2, pagesOfDocument(activity, "Batch"));
    }

    /** Book preview: one captured spread, go on; the book is stored and its two cropped half-pages, left then right, go to the filter screen. */
    @Test
    public void goingOnStoresTheBookSpread() throws Exception {
        Intent preview = capture(2, photo(250, 170));
        BatchBooksPreviewerActivity activity = Robolectric.buildActivity(BatchBooksPreviewerActivity.class, preview).setup().get();
        settle();
        activity.findViewById(2131361819).performClick();
        Intent next = awaitNextScreen(FilterImagesActivity.class);

        assertEquals("Book", next.getStringExtra("scan_type"));
        assertCroppedPages(next, 250, 170);
        assertEquals(2, pagesOfDocument(activity, preview.getStringExtra("DOC_NAME_KEY")));
    }
}

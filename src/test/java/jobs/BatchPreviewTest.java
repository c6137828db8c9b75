package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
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
import android.view.View;
import app.doclist.CropFragment;
import app.model.DocumentPage;
import camera.ShadowFileCamera;
import com.example.test.Activity.Document.DocCreatorActivity;
import com.example.test.Activity.Document.FilterImagesActivity;
import com.example.test.Activity.PageEditor.BatchBooksPreviewerActivity;
import com.example.test.Activity.PageEditor.BatchDocsPreviewActivity;
import com.example.test.Model.entities.Document;
import com.example.test.Model.entities.Page;
import com.example.test.Model.core.DocumentManager;
import com.example.test.R;
import dialogs.RemoveItemDialog;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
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
        assertCroppedPages(filter.getStringArrayListExtra("stringList"), greys);
    }

    /** The same for page images as saved. */
    static void assertCroppedPages(List<String> paths, int... greys) {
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

    /** The stored document of this name (one only) and its pages in order; the database outlives one test. */
    static List<Page> pagesOfDocument(android.content.Context context, String name) {
        List<Document> documents = new DocumentManager(context).findAllDocuments(null);
        documents.removeIf(document -> !name.equals(document.getName()));
        assertEquals(1, documents.size());
        return new DocumentManager(context).findAndSortPagesByPosition(documents.get(0).getId());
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

    /** Page 2 of three: edit, full page, done; page 3 is deleted. Go on stores two pages and hands the filter screen one crop a page, page 2's the whole photo. */
    @Test
    public void deletingAPageStoresADocumentOfTheRest() throws Exception {
        Intent preview = capture(1, photo(250), photo(200), photo(150));
        BatchDocsPreviewActivity activity = Robolectric.buildActivity(BatchDocsPreviewActivity.class, preview).setup().get();
        settle();
        activity.findViewById(2131361818).performClick();
        activity.findViewById(2131361814).performClick();
        activity.findViewById(2131362111).performClick();
        activity.findViewById(2131362111).performClick();
        activity.findViewById(2131361812).performClick();
        settle();

        activity.findViewById(2131361816).performClick();
        activity.findViewById(2131361930).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((RemoveItemDialog) activity.getSupportFragmentManager().findFragmentByTag("DeletePageConfirmDialog")).onConfirm();
        settle();
        assertEquals(2, ((List<?>) activity.presenter.items).size());
        activity.findViewById(2131361819).performClick();
        Intent next = awaitNextScreen(FilterImagesActivity.class);

        assertEquals("Document_Batch_Mode", next.getStringExtra("scan_type"));
        assertCroppedPages(next, 250, 30);
        assertEquals(2, pagesOfDocument(activity, preview.getStringExtra("DOC_NAME_KEY")).size());
    }

    /** Full page, then in edit (where the crop button shows) auto detect and done on the shown page: it is saved, and goes to the filter screen, with its detected crop. */
    @Test
    public void fullPageThenAutoDetectSavesTheDetectedCrop() throws Exception {
        Intent preview = capture(1, photo(250), photo(200));
        BatchDocsPreviewActivity activity = Robolectric.buildActivity(BatchDocsPreviewActivity.class, preview).setup().get();
        settle();
        View crop = activity.findViewById(2131362111);
        crop.performClick();
        crop.performClick();
        activity.findViewById(2131361814).performClick();
        assertTrue(crop.isShown());
        crop.performClick();
        activity.findViewById(2131361812).performClick();
        settle();
        activity.findViewById(2131361819).performClick();

        assertCroppedPages(awaitNextScreen(FilterImagesActivity.class), 250, 200);
        assertCroppedPages(pagesOfDocument(activity, preview.getStringExtra("DOC_NAME_KEY")).stream().map(Page::getMixedImagePath).toList(), 250, 200);
    }

    /** Book preview: three captured spreads, the second deleted, go on; the book is stored and the remaining cropped half-pages, left then right, go to the filter screen. */
    @Test
    public void goingOnStoresTheBookSpread() throws Exception {
        Intent preview = capture(2, photo(250, 170), photo(120, 120), photo(200, 120));
        BatchBooksPreviewerActivity activity = Robolectric.buildActivity(BatchBooksPreviewerActivity.class, preview).setup().get();
        settle();
        activity.findViewById(2131361818).performClick();
        activity.findViewById(2131361928).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((RemoveItemDialog) activity.getSupportFragmentManager().findFragmentByTag("DeletePageConfirmDialog")).onConfirm();
        settle();
        activity.findViewById(2131361819).performClick();
        Intent next = awaitNextScreen(FilterImagesActivity.class);

        assertEquals("Book", next.getStringExtra("scan_type"));
        assertCroppedPages(next, 250, 170, 200, 120);
        assertEquals(4, pagesOfDocument(activity, preview.getStringExtra("DOC_NAME_KEY")).size());
    }
}

package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import app.model.DocumentPage;
import app.pdf2.CornerPoint;
import app.pdf2.CropProvider;
import com.example.test.Activity.Document.FilterImagesActivity;
import com.example.test.Activity.PageEditor.BatchBooksPreviewerActivity;
import com.example.test.Activity.PageEditor.BatchDocsPreviewActivity;
import com.example.test.Model.entities.Document;
import com.example.test.Model.core.DocumentManager;
import com.example.test.Model.core.LocalStorageManager;
import dialogs.RemoveItemDialog;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Batch previews of documents and of book spreads: go on stores the document and opens the filter screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BatchPreviewTest {

    static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
    }

    /** Pages as ImageImportTask and the camera screens build them: a stored image, its thumbnail and the detected crop. */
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
            page.imagePath = LocalStorageManager.get().saveImageToFolder(LocalStorageManager.Folder.SMALL, bitmap);
            page.originalImagePath = LocalStorageManager.get().saveImageToFolder(LocalStorageManager.Folder.ORIGINAL, bitmap);
            pages.add(page);
        }
        return pages;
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

    @Test
    public void deletingAPageStoresADocumentOfTheRest() throws Exception {
        ArrayList<DocumentPage> pages = pages(3);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BatchDocsPreviewActivity.class)
                .putParcelableArrayListExtra("DOC_PICTURE_LIST_KEY", pages).putExtra("CURRENT_POSITION_KEY", -1)
                .putExtra("DOC_NAME_KEY", "Batch").putExtra("scan_type", "Document").putExtra("isPDFtoImg", false);
        BatchDocsPreviewActivity activity = Robolectric.buildActivity(BatchDocsPreviewActivity.class, intent).setup().get();
        settle();

        activity.findViewById(2131362111).performClick();
        settle();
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

    /** Book preview: one captured spread (two pages), go on; the book is stored and its pages go to the filter screen. */
    @Test
    public void goingOnStoresTheBookSpread() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BatchBooksPreviewerActivity.class)
                .putParcelableArrayListExtra("DOC_PICTURE_LIST_KEY", pages(2)).putExtra("DOC_NAME_KEY", "Book");
        BatchBooksPreviewerActivity activity = Robolectric.buildActivity(BatchBooksPreviewerActivity.class, intent).setup().get();
        settle();
        activity.findViewById(2131361819).performClick();
        Intent next = awaitNextScreen(FilterImagesActivity.class);

        assertEquals("Book", next.getStringExtra("scan_type"));
        assertEquals(2, pagesOfDocument(activity, "Book"));
    }
}

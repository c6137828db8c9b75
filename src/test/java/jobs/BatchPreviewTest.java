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

/** Batch preview: three captured pages, toggle the crop, delete one, go on; the document is stored. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BatchPreviewTest {

    static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
    }

    @Test
    public void deletingAPageStoresADocumentOfTheRest() throws Exception {
        ArrayList<DocumentPage> pages = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            Bitmap bitmap = Bitmap.createBitmap(400, 560, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.rgb(240, 240, 200 + 20 * i));
            // As ImageImportTask builds each page it sends.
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
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }

        assertNotNull("the filter screen is started", next);
        assertEquals(FilterImagesActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Document_Batch_Mode", next.getStringExtra("scan_type"));
        List<Document> documents = new DocumentManager(activity).findAllDocuments(null);
        assertEquals(1, documents.size());
        assertEquals("Batch", documents.get(0).getName());
        assertEquals(2, new DocumentManager(activity).countPageInDoc(documents.get(0).getId()));
    }
}

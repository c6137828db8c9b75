package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import app.doclist.ImageChooserFragment;
import app.documents.DocumentViewHolder;
import app.model.DocumentPage;
import com.example.test.Activity.Document.ImageChooserActivity;
import com.example.test.Activity.PageEditor.BatchDocsPreviewActivity;
import com.example.test.Model.core.LocalStorageManager;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;
import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Gallery import: the chooser lists the device's images, two are picked and imported as pages. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryImportTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The device's media store: one row a picture, newest first, as the chooser queries it. */
    public static class MediaProvider extends ContentProvider {
        static final ArrayList<String> paths = new ArrayList<>();

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String path : paths) {
                cursor.addRow(new Object[] {path, new File(path).lastModified() / 1000, new File(path).getParentFile().getName()});
            }
            return cursor;
        }
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    private File page(String name) throws Exception {
        BufferedImage image = new BufferedImage(480, 640, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(30, 30, 30));
        g.fillRect(0, 0, 480, 640);
        g.setColor(new Color(245, 245, 240));
        g.fillRect(80, 100, 320, 440);
        g.dispose();
        File file = new File(folder.newFolder(name), name + ".jpg");
        ImageIO.write(image, "jpg", file);
        return file;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void twoPickedImagesOpenTheBatchPreviewAsPages() throws Exception {
        MediaProvider.paths.clear();
        MediaProvider.paths.add(page("Camera").getPath());
        MediaProvider.paths.add(page("Scans").getPath());
        Robolectric.buildContentProvider(MediaProvider.class).create("media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        ImageChooserActivity activity = Robolectric.buildActivity(ImageChooserActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ImageChooserActivity.class)).setup().get();
        ImageChooserFragment fragment = activity.pageColorFragment;
        await(() -> fragment.gridAdapter != null);
        assertEquals(3, fragment.gridAdapter.a());
        for (int position = 1; position <= 2; position++) {
            // The grid's rows as the RecyclerView makes and binds them.
            DocumentViewHolder holder = (DocumentViewHolder) fragment.gridAdapter.createViewHolder(fragment.gridView,
                    fragment.gridAdapter.getItemViewType(position));
            fragment.gridAdapter.bindViewHolder(holder, position);
            assertTrue(holder.thumbnail.performClick());
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, fragment.importButton.getVisibility());

        assertTrue(fragment.importButton.performClick());
        await(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BatchDocsPreviewActivity.class.getName(), next.getComponent().getClassName());
        ArrayList<DocumentPage> pages = next.getParcelableArrayListExtra("DOC_PICTURE_LIST_KEY");
        assertEquals(2, pages.size());
        for (DocumentPage page : pages) {
            assertNotNull(page.cropRegion);
            assertNotNull(LocalStorageManager.get().readImage(page.imagePath));
            assertNotNull(LocalStorageManager.get().readImage(page.originalImagePath));
        }
    }
}

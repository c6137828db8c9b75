/*
 * Runs the gallery chooser against MediaTable registered as the media provider. Each test moves
 * generated JPEGs into per-folder temporary directories, indexes them, then opens the chooser and
 * waits for its grid adapter. The first test picks three images out of grid order and imports
 * them. It then follows the preview's go-on step and checks that the filter screen receives each
 * page's crop in pick order, matched by the grey level of each image. The second test puts a
 * current picture and a ten-day-old one in one folder, selects that folder from the title's folder
 * list, and checks the grid's group headers and image order.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.doclist.ImageChooserFragment;
import app.gallery.ImageGroup;
import app.documents.DocumentViewHolder;
import app.model.DocumentPage;
import com.example.test.Activity.Document.FilterImagesActivity;
import com.example.test.Activity.Document.ImageChooserActivity;
import com.example.test.Activity.PageEditor.BatchDocsPreviewActivity;
import com.example.test.Model.core.LocalStorageManager;
import com.example.test.R;
import gallery.DateFormatter;
import gallery.ImageEntry;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Gallery import: the chooser lists the media store's images, three are picked and imported as pages in the order picked, and the preview's go-on hands their crops to the filter screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryImportTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Moves the generated photo into a new subfolder named after name, so the file's parent
     * directory, which MediaTable.index records as its bucket name, matches the folder.
     * TemporaryFolder.newFolder throws if a folder of that name already exists in this test's
     * temporary folder.
     */
    private File page(String name, int grey) throws Exception {
        File file = new File(folder.newFolder(name), name + ".jpg");
        java.nio.file.Files.move(new File(BatchPreviewTest.photo(grey)).toPath(), file.toPath());
        return file;
    }

    /**
     * Polls the condition up to 200 times, idling the main looper and sleeping 50 ms between
     * tries, so it waits about ten seconds at most for work on other threads. It returns either
     * way after a last idle, so callers must assert the outcome themselves.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The chooser as a user opens it, once its grid is shown. */
    static ImageChooserActivity openChooser() throws InterruptedException {
        // Permissions are granted before the activity is built, so the chooser finds them already
        // held when it starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ImageChooserActivity activity = Robolectric.buildActivity(ImageChooserActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ImageChooserActivity.class)).setup().get();
        // Polls until the fragment's grid adapter exists, since a single idle of the main looper
        // may not be enough.
        await(() -> activity.pageColorFragment.gridAdapter != null);
        return activity;
    }

    @Test
    public void threeImagesPickedInTheChooserReachThePreviewThenTheFilterScreenCropped() throws Exception {
        // Registers a new MediaTable under the media authority; its onCreate makes a fresh table,
        // so the rows indexed below must come after this call.
        Robolectric.setupContentProvider(MediaTable.class, "media");
        for (String folder : new String[] {"Camera", "Scans", "Download"}) {
            // Each grey follows from the folder name's length: Camera gives 80 + 20 x 6 = 200,
            // Scans 180 and Download 240, so every picked image can be told apart by its red
            // value.
            File file = page(folder, 80 + 20 * folder.length());
            // date_added is in seconds, hence lastModified / 1000; the three files are written
            // moments apart, so they share one date group.
            MediaTable.index(file, "image/jpeg", file.lastModified() / 1000, "DCIM/" + folder + "/");
        }
        ImageChooserActivity activity = openChooser();
        ImageChooserFragment fragment = activity.pageColorFragment;
        // The grid as laid out: one date header, then the three images, picked out of their order.
        List<Integer> picked = new ArrayList<>();
        // Position 0 is the date header, so 3, 1, 2 picks the three images in an order that
        // differs from the grid's.
        for (int position : new int[] {3, 1, 2}) {
            DocumentViewHolder holder = (DocumentViewHolder) fragment.gridView.findViewHolderForAdapterPosition(position);
            assertTrue(holder.thumbnail.isShown());
            assertTrue(holder.thumbnail.performClick());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // Records the picked image's red value, read from its own file through the adapter
            // item at that position, to compare with the crops later.
            picked.add(android.graphics.Color.red(BitmapFactory.decodeFile(((ImageEntry) fragment.gridAdapter.items.get(position)).file.getPath()).getPixel(240, 320)));
        }
        assertTrue(fragment.importButton.isShown());
        // All three of the day's images picked: the day's header shows its tick, ticked.
        assertTrue(((ImageGroup) fragment.gridAdapter.items.get(0)).selected);
        assertTrue(((DocumentViewHolder) fragment.gridView.findViewHolderForAdapterPosition(0)).menuIcon.isShown());

        assertTrue(fragment.importButton.performClick());
        // Waits for import to finish the chooser before reading the intent it started.
        await(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BatchDocsPreviewActivity.class.getName(), next.getComponent().getClassName());
        // The pages travel as Parcelables under DOC_PICTURE_LIST_KEY, one per picked image.
        ArrayList<DocumentPage> pages = next.getParcelableArrayListExtra("DOC_PICTURE_LIST_KEY");
        assertEquals(3, pages.size());
        for (DocumentPage page : pages) {
            // Each page must carry a crop region and two readable images: its working image and
            // its original.
            assertNotNull(page.cropRegion);
            assertNotNull(LocalStorageManager.get().readImage(page.imagePath));
            assertNotNull(LocalStorageManager.get().readImage(page.originalImagePath));
        }

        // Go on: the filter screen gets each page's crop (the 320x440 sheet, not the 480x640 photo), in the order picked.
        BatchDocsPreviewActivity preview = Robolectric.buildActivity(BatchDocsPreviewActivity.class, next).setup().get();
        BatchPreviewTest.settle();
        preview.findViewById(2131361819).performClick();
        List<String> crops = BatchPreviewTest.awaitNextScreen(FilterImagesActivity.class).getStringArrayListExtra("stringList");
        assertEquals(3, crops.size());
        for (int i = 0; i < 3; i++) {
            Bitmap crop = BitmapFactory.decodeFile(crops.get(i));
            // Sizes near 320x440 rather than 480x640 show that each entry is a crop; 8 pixels of
            // slack are allowed on each side.
            assertEquals(320, crop.getWidth(), 8);
            assertEquals(440, crop.getHeight(), 8);
            // Crop i must have the red value of the i-th picked image, so the pick order 3, 1, 2
            // survives import, preview and hand-over.
            assertEquals((int) picked.get(i), android.graphics.Color.red(crop.getPixel(20, 20)), 8);
        }
    }

    /** A folder holding a picture from today and one from ten days ago: clicking it in the folder list shows the "Today" group, then the older date. */
    @Test
    public void aFolderWithTodaysAndAnOlderPictureShowsTodayFirst() throws Exception {
        Robolectric.setupContentProvider(MediaTable.class, "media");
        File today = page("Camera", 200);
        // The older picture goes in the same Camera folder as today's, so one bucket holds both
        // dates.
        File older = new File(today.getParentFile(), "older.jpg");
        java.nio.file.Files.move(new File(BatchPreviewTest.photo(120)).toPath(), older.toPath());
        // Setting lastModified ten days back also sets date_added below, since index is given
        // lastModified / 1000.
        older.setLastModified(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(10));
        for (File file : new File[] {today, older}) {
            MediaTable.index(file, "image/jpeg", file.lastModified() / 1000, "DCIM/Camera/");
        }
        ImageChooserActivity activity = openChooser();
        ImageChooserFragment fragment = activity.pageColorFragment;
        assertTrue(activity.binding.titleView.performClick());
        shadowOf(Looper.getMainLooper()).idle();
        View camera = null;
        for (int i = 0; i < activity.binding.folderList.getChildCount(); i++) {
            View row = activity.binding.folderList.getChildAt(i);
            // Finds the folder row whose thumbDetails text reads Camera, the parent folder name
            // that both files were indexed under.
            if ("Camera".contentEquals(((TextView) row.findViewById(R.id.thumbDetails)).getText())) camera = row;
        }
        assertNotNull(camera);
        assertTrue(camera.performClick());
        shadowOf(Looper.getMainLooper()).idle();

        List<Object> titles = new ArrayList<>();
        List<File> images = new ArrayList<>();
        // The adapter's items mix ImageGroup headers and ImageEntry images in display order;
        // splitting them lets the header order and the image order be checked separately.
        for (Object item : fragment.gridAdapter.items) {
            if (item instanceof ImageGroup) titles.add(((ImageGroup) item).title);
            else images.add(((ImageEntry) item).file);
        }
        // Today's group comes first, and the older group is titled as DateFormatter formats that
        // file's date.
        assertEquals(List.of("Today", DateFormatter.formatDate(older.lastModified())), titles);
        assertEquals(List.of(today, older), images);
    }
}

/*
 * Runs the document storage layer on a fresh Robolectric application. setUp clears the static
 * singletons by reflection, closes any previous database helper, and creates the singletons again,
 * so each test works on instances built for its own application. The tests save, read, rename and
 * delete a document through DocumentManager and query tbl_page directly to see how regions are
 * stored as text. They also read default tag names from resources, run the garbage collector
 * service on real files in the storage folders, and check LocalStorageManager's memory cache.
 */
package com.example.test.Model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;

import app.pdf2.CornerPoint;
import app.pdf2.CropProvider;

import com.example.test.Model.core.DocumentManager;
import com.example.test.Model.core.GarbageCollector;
import com.example.test.Model.core.LocalStorageManager;
import com.example.test.Model.db.DatabaseHelper;
import com.example.test.Model.db.tables.ImageSourceTable;
import com.example.test.Model.db.tables.PageTableImpl;
import com.example.test.Model.db.tables.TableRegister;
import com.example.test.Model.db.tables.TagTable;
import com.example.test.Model.entities.Document;
import com.example.test.Model.entities.FloatingImage;
import com.example.test.Model.entities.Page;
import com.example.test.R;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import prefs.AppGlobals;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DataLayerTest {
    /**
     * The test's application, set in setUp and used as the context for the managers and for
     * resource strings.
     */
    private Application app;

    /**
     * Reads a static field by reflection, sets it to null and returns the old value so the caller
     * can release it. setAccessible lets it reach private fields, and a wrong field name throws
     * NoSuchFieldException.
     */
    private static Object reset(Class<?> type, String field) throws Exception {
        Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        Object old = f.get(null);
        f.set(null, null);
        return old;
    }

    /** Starts the storage singletons as MyApplication does, on this test's fresh application. */
    @Before
    public void setUp() throws Exception {
        reset(TableRegister.class, "INSTANCE");
        // The old helper is closed before a new one is created, so the previous test's database
        // connection is not left open.
        DatabaseHelper previous = (DatabaseHelper) reset(DatabaseHelper.class, "ourInstance");
        if (previous != null) previous.close();
        reset(LocalStorageManager.class, "INSTANCE");
        reset(GarbageCollector.class, "INSTANCE");
        app = RuntimeEnvironment.getApplication();
        TableRegister.create(app);
        LocalStorageManager.create(app);
        GarbageCollector.create(app);
        // A new AppGlobals holding the preferences named camscannerpref in mode 0; the garbage
        // collector test writes its saved signature list into these preferences.
        AppGlobals.instance = new AppGlobals();
        AppGlobals.instance.preferences = app.getSharedPreferences("camscannerpref", 0);
    }

    /**
     * Creates an empty file in the folder LocalStorageManager uses for the given kind and returns
     * its absolute path; if the file already exists, createNewFile leaves it in place and its
     * false result is ignored.
     */
    private static String file(LocalStorageManager.Folder folder, String name) throws Exception {
        File f = new File(LocalStorageManager.get().getFolderPath(folder), name);
        f.createNewFile();
        return f.getAbsolutePath();
    }

    /** A page as DocumentSaver builds it from a cropped scan. */
    private static Page scannedPage(String original, String small, String thumb, int offset) {
        // The offset moves only the top-left x and the top-right y. An offset of 5 gives (15,20)
        // and (300,25), and the first test reads these values back to tell the two pages apart.
        CropProvider region = new CropProvider(new CornerPoint(10 + offset, 20), new CornerPoint(300, 20 + offset),
                new CornerPoint(300, 400), new CornerPoint(10, 400));
        // The floating image copies the region's four corners, a 1080 by 1920 parent size and the
        // small image path, which are the fields seen later in the cropped_image column.
        FloatingImage cropped = new FloatingImage();
        cropped.setParentWidth(1080);
        cropped.setParentHeight(1920);
        cropped.setTopLeft(new Point(region.topLeft.x, region.topLeft.y));
        cropped.setTopRight(new Point(region.topRight.x, region.topRight.y));
        cropped.setBottomRight(new Point(region.bottomRight.x, region.bottomRight.y));
        cropped.setBottomLeft(new Point(region.bottomLeft.x, region.bottomLeft.y));
        cropped.setImagePath(small);
        Page page = new Page();
        page.setOriginalImagePath(original);
        page.setMixedImagePath(small);
        page.setThumbnailMixedImagePath(thumb);
        page.setCroppedImage(cropped);
        page.setDetectedRegion(region);
        page.setOrcTextList(new ArrayList<>(Arrays.asList("line one", "line two")));
        return page;
    }

    @Test
    public void documentIsSavedReadRenamedAndDeleted() throws Exception {
        DocumentManager manager = new DocumentManager(app);
        ImageSourceTable sources = (ImageSourceTable) TableRegister.get().getTable("tbl_image_source");
        String original = file(LocalStorageManager.Folder.ORIGINAL, "o.jpg");
        // Both pages share one original image, so its reference count in tbl_image_source is 2
        // after the save and 0 after the delete.
        Page first = scannedPage(original, "/s1.jpg", "/t1.jpg", 0);
        Page second = scannedPage(original, "/s2.jpg", "/t2.jpg", 5);
        Document document = new Document();
        document.setName("Scan");

        assertTrue(manager.createDocument(document, Arrays.asList(first, second), -1L));

        List<Document> documents = manager.findAllDocuments(null);
        assertEquals(1, documents.size());
        Document stored = documents.get(0);
        assertEquals("Scan", stored.getName());
        // The preview path is the first page's mixed image path.
        assertEquals("/s1.jpg", stored.getPreviewPath());
        // No PDF settings were set on the document, yet it reads back with A4 as the selected page
        // size.
        assertEquals("A4", stored.getPDFSettings().getPageSizeSelected().getName());
        List<Page> pages = manager.findAndSortPagesByPosition(stored.getId());
        assertEquals(2, pages.size());
        // After sorting by position, index 1 is the second page, the one built with an offset of
        // 5.
        Page read = pages.get(1);
        assertEquals("/s2.jpg", read.getMixedImagePath());
        assertEquals(15, read.getDetectedRegion().topLeft.x);
        assertEquals(25, read.getDetectedRegion().topRight.y);
        // The cropped image is compared with equals after its round trip through the text column.
        assertEquals(second.getCroppedImage(), read.getCroppedImage());
        assertEquals(Arrays.asList("line one", "line two"), read.getOrcTextList());
        assertEquals(2, sources.getRefCount(original));

        stored.setName("Report");
        assertTrue(manager.updateDocument(stored));
        assertEquals("Report", manager.findDocument(stored.getId()).getName());

        assertTrue(manager.deleteDocument(stored.getId()));
        assertNull(manager.findDocument(stored.getId()));
        assertEquals(0, manager.findAllPages(stored.getId()).size());
        assertEquals(0, sources.getRefCount(original));
    }

    @Test
    public void pageRegionsAreStoredAsDelimitedCorners() {
        PageTableImpl table = (PageTableImpl) TableRegister.get().getTable("tbl_page");
        Page page = scannedPage("/o.jpg", "/s.jpg", "/t.jpg", 0);
        page.setDocId(7);
        long id = table.insert(page);

        android.database.Cursor c = table.getDatabase().rawQuery("SELECT detected_region, cropped_image FROM tbl_page WHERE _id=?", new String[]{String.valueOf(id)});
        c.moveToFirst();
        // The region is stored as eight integers joined by semicolons, x before y, in the order
        // top-left, top-right, bottom-right, bottom-left. The cropped image adds the parent width,
        // the parent height and the image path, eleven fields in all.
        assertEquals("10;20;300;20;300;400;10;400", c.getString(0));
        assertEquals("10;20;300;20;300;400;10;400;1080;1920;/s.jpg", c.getString(1));
        c.close();

        // A region with a missing field and an absent floating image read back as null.
        ContentValues raw = new ContentValues();
        raw.put("detected_region", "10;20;300;20;300;400;10");
        raw.put("cropped_image", "");
        table.getDatabase().update("tbl_page", raw, "_id=?", new String[]{String.valueOf(id)});
        Page read = table.get(id);
        assertNull(read.getDetectedRegion());
        assertNull(read.getCroppedImage());
    }

    @Test
    public void defaultTagNamesComeFromResources() {
        TagTable tags = (TagTable) TableRegister.get().getTable("tbl_tag");
        Context context = app;

        // Names come from string resources, so the assertions compare against getString rather
        // than literals. UNGROUPED has no resource name and returns null, and isTag is false for a
        // null name.
        assertEquals(context.getString(R.string.default_tag_id_card), tags.getDefaultTagName(TagTable.DefaultTag.ID_CARD));
        assertEquals(context.getString(R.string.default_tag_whiteboard), tags.getDefaultTagName(TagTable.DefaultTag.WHITEBOARD));
        assertNull(tags.getDefaultTagName(TagTable.DefaultTag.UNGROUPED));
        assertTrue(tags.isTag(context.getString(R.string.default_tag_note), TagTable.DefaultTag.NOTE));
        assertFalse(tags.isTag(context.getString(R.string.default_tag_note), TagTable.DefaultTag.PPT));
        assertFalse(tags.isTag(null, TagTable.DefaultTag.UNGROUPED));
    }

    @Test
    public void garbageCollectorRemovesUnreferencedImages() throws Exception {
        DocumentManager manager = new DocumentManager(app);
        String kept = file(LocalStorageManager.Folder.ORIGINAL, "kept.jpg");
        String orphan = file(LocalStorageManager.Folder.SMALL, "orphan.jpg");
        String signature = file(LocalStorageManager.Folder.SIGNATURE, "sign.png");
        String released = file(LocalStorageManager.Folder.THUMB, "released.jpg");
        // The signature path is listed in KEY_SAVED_SIGNATURES with a trailing semicolon. No page
        // refers to it, yet the collector is expected to keep it.
        AppGlobals.instance.preferences.edit().putString("KEY_SAVED_SIGNATURES", signature + ";").commit();
        // An empty small path and no cropped image leave the page referring only to kept and
        // released.
        Page page = scannedPage(kept, "", released, 0);
        page.setCroppedImage(null);
        Document document = new Document();
        assertTrue(manager.createDocument(document, page));
        // The thumbnail leaves the page: its reference count drops to 0.
        page.setThumbnailMixedImagePath("");
        assertTrue(manager.updatePage(page));

        // The service is built through Robolectric and onHandleIntent is called directly on the
        // test thread, so the collection has finished before the assertions run.
        GarbageCollector.BackgroundService service = Robolectric.buildService(GarbageCollector.BackgroundService.class).create().get();
        service.onHandleIntent(new Intent());

        // The orphan was never referenced and the released thumbnail's count dropped to 0, so both
        // are deleted; the kept original and the saved signature remain.
        assertTrue(new File(kept).exists());
        assertTrue(new File(signature).exists());
        assertFalse(new File(orphan).exists());
        assertFalse(new File(released).exists());
        ImageSourceTable sources = (ImageSourceTable) TableRegister.get().getTable("tbl_image_source");
        // After the run, getAllRedundancyImages is empty and the collector's state is STOPPED.
        assertTrue(sources.getAllRedundancyImages().isEmpty());
        assertEquals(GarbageCollector.State.STOPPED, GarbageCollector.get().mCurrentState);
    }

    @Test
    public void cacheableImagesStayInMemoryUntilTheirFolderIsCleared() {
        LocalStorageManager storage = LocalStorageManager.get();
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        // With Config(true) a save keeps the bitmap in memory. Each save returns a new path under
        // the temp folder, but no file is written, and readImage returns the same Bitmap instance.
        LocalStorageManager.Config cacheable = new LocalStorageManager.Config(true);

        String path = storage.saveImageToFolder(LocalStorageManager.Folder.TMP, bitmap, cacheable);
        String next = storage.saveImageToFolder(LocalStorageManager.Folder.TMP, bitmap, cacheable);

        assertTrue(path.startsWith(storage.getTempFolder()));
        assertNotEquals(path, next);
        assertFalse(new File(path).exists());
        assertTrue(storage.isCached(path));
        assertSame(bitmap, storage.readImage(path));

        // Clearing the temp folder also drops the cached entries saved under it.
        storage.clearTmpFolder();
        assertFalse(storage.isCached(path));

        // The overload without a Config writes the file to disk and does not cache it.
        String onDisk = storage.saveImageToFolder(LocalStorageManager.Folder.TMP, bitmap);
        assertTrue(new File(onDisk).exists());
        assertFalse(storage.isCached(onDisk));
    }
}

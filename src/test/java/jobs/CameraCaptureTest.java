/*
 * Drives the capture screen with the camera shadow, which reads the JPEG path held in a system
 * property. Before each test, a one-page photo is written and the permissions are granted. The
 * open helpers build the screen through a controller that is kept for teardown. settle drains the
 * screen's background looper, the book tab's looper once that tab exists, and the main looper,
 * over several rounds. Each test then checks which screen a capture starts and that the captured
 * images can be read back.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import app.docscanner.ui.BookTabPresenter;
import app.model.DocumentPage;
import com.example.test.Activity.Document.GalleryActivity;
import com.example.test.Ui.Common.AnimationTextView;
import camera.ShadowFileCamera;
import com.example.test.Activity.Document.DocCreatorActivity;
import com.example.test.Activity.Document.FilterImagesActivity;
import com.example.test.Activity.Document.IDCardPreviewCollageActivity;
import com.example.test.Activity.PageEditor.BatchBooksPreviewerActivity;
import com.example.test.Activity.PageEditor.SinglePageRegionAdjustmentActivity;
import com.example.test.Model.core.LocalStorageManager;
import com.example.test.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** Camera capture through the capture screen's tabs, with the camera stand-in handing over a JPEG. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraCaptureTest {
    @Before
    public void picture() throws Exception {
        // A single page of grey 245 on a dark table, set before any screen is built so that the
        // first capture returns it.
        System.setProperty(ShadowFileCamera.PICTURE_PROPERTY, BatchPreviewTest.photo(245));
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
    }

    @After
    public void clear() {
        // Null when a test fails before open ran, so there is nothing to tear down.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        // Cleared so that no later test picks up this photo, or the grey 200 photo that the ID
        // card test swaps in.
        System.clearProperty(ShadowFileCamera.PICTURE_PROPERTY);
    }

    /**
     * Set by open(Intent). Only the last capture screen opened is kept, so only that one is taken
     * through teardown.
     */
    private ActivityController<DocCreatorActivity> controller;

    /**
     * The tab index goes into viewpager_position, which selects the starting page: 1 is documents
     * and 2 is book, as in BatchPreviewTest.capture.
     */
    private DocCreatorActivity open(int tab) {
        return open(new Intent(RuntimeEnvironment.getApplication(), DocCreatorActivity.class).putExtra("viewpager_position", tab));
    }

    /** Home's Scan button, as a user starts the camera. */
    private DocCreatorActivity scan() {
        GalleryActivity home = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        // performClick returns true only if a click listener handled the tap.
        assertTrue(((View) home.getBinding().cameraButton).performClick());
        // Runs the posted work of the click, so the started intent is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return open(shadowOf(home).getNextStartedActivity());
    }

    private DocCreatorActivity open(Intent intent) {
        controller = Robolectric.buildActivity(DocCreatorActivity.class, intent).setup();
        DocCreatorActivity activity = controller.get();
        settle(activity);
        return activity;
    }

    /**
     * Static so that BatchPreviewTest can reuse it. Five rounds are used because work drained on
     * one looper can post to another. Each round drains the screen's background looper, then the
     * book tab's looper, then the main looper.
     */
    static void settle(DocCreatorActivity activity) {
        for (int i = 0; i < 5; i++) {
            shadowOf(activity.getBackgroundHandler().getLooper()).idle();
            // Index 2 of pageViews holds the book tab, which is null until that tab is created.
            // The null check skips its looper until then.
            BookTabPresenter tab = (BookTabPresenter) activity.pageViews.get(2);
            Handler book = tab == null ? null : tab.bookController.backgroundHandler;
            if (book != null) {
                shadowOf(book.getLooper()).idle();
            }
            // Advances the main clock by 2 s, so messages delayed by up to that long also run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        }
    }

    private void capture(DocCreatorActivity activity) {
        View button = activity.findViewById(R.id.btn_capture);
        assertTrue(button.performClick());
        settle(activity);
    }

    @Test
    public void scanOpensTheDocumentCameraWhosePageOpensRegionAdjustment() {
        DocCreatorActivity activity = scan();
        // The Scan button lands on page 1, the documents tab, because viewPager is static on the
        // screen.
        assertEquals(1, DocCreatorActivity.viewPager.getCurrentItem());
        capture(activity);
        // getNextStartedActivity takes the intent off the queue, so a second read would give the
        // next one or null.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(SinglePageRegionAdjustmentActivity.class.getName(), next.getComponent().getClassName());
        DocumentPage page = next.getParcelableExtra("PICTURE_TAKEN_KEY");
        assertNotNull(page.cropRegion);
        assertNotNull(LocalStorageManager.get().readImage(page.imagePath));
        assertTrue(new File(page.originalImagePath).length() > 0);
    }

    @Test
    public void bookTitleOpensTheBookCameraWhoseButtonCapturesASpread() {
        DocCreatorActivity activity = open(0);
        // The slider item at position 2 switches the pager to the book tab, which the next
        // assertion checks.
        assertTrue(activity.slider.getLayoutManager().findViewByPosition(2).performClick());
        settle(activity);
        assertEquals(2, DocCreatorActivity.viewPager.getCurrentItem());
        View hint = activity.findViewById(R.id.book_hint_text);
        // Ten seconds pass with no tap. The hint must still be shown, so it is not dismissed on a
        // timer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue("the hint waits for the user's tap", hint.isShown());
        assertTrue(hint.performClick());
        assertTrue(activity.findViewById(R.id.btn_capture).isShown());
        capture(activity);
        AnimationTextView count = activity.findViewById(R.id.thumb_page_size);
        // One spread is stored as two pages, so the counter reads 2. The height check shows the
        // counter has been laid out, not just filled in.
        assertEquals("2", count.textView.getText().toString());
        assertTrue(count.textView.isShown() && count.textView.getHeight() > 0);
        assertTrue(activity.findViewById(R.id.imgPreview).performClick());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BatchBooksPreviewerActivity.class.getName(), next.getComponent().getClassName());
        ArrayList<DocumentPage> pages = next.getParcelableArrayListExtra("DOC_PICTURE_LIST_KEY");
        assertEquals(2, pages.size());
        for (DocumentPage page : pages) {
            assertNotNull(LocalStorageManager.get().readImage(page.imagePath));
            assertTrue(new File(page.originalImagePath).length() > 0);
        }
    }

    @Test
    public void idCardTwoSidesShowTheirCollageWhichOkSaves() throws Exception {
        DocCreatorActivity activity = open(0);
        // These two clicks on raw view ids set up the mode in which the first capture starts no
        // screen and the second opens the collage.
        assertTrue(activity.findViewById(2131362011).performClick());
        assertTrue(activity.findViewById(2131362933).performClick());
        settle(activity);
        capture(activity);
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The back side is photographed at grey 200, so it can be told apart from the front at 245
        // in the stored pages.
        System.setProperty(ShadowFileCamera.PICTURE_PROPERTY, BatchPreviewTest.photo(200));
        capture(activity);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(IDCardPreviewCollageActivity.class.getName(), next.getComponent().getClassName());
        ArrayList<DocumentPage> pages = next.getParcelableArrayListExtra("PICTURE_TAKEN_LIST_KEY");
        assertEquals(3, pages.size());
        assertNotNull(LocalStorageManager.get().readImage(pages.get(2).imagePath));

        IDCardPreviewCollageActivity collage = Robolectric.buildActivity(IDCardPreviewCollageActivity.class, next).setup().get();
        // The collage is built off the loopers that settle drains. BatchPreviewTest.settle sleeps
        // between rounds of main-looper idling to let that work finish.
        BatchPreviewTest.settle();
        // The collage stacks the two cropped cards, narrower than the 480 px photo.
        assertTrue(((BitmapDrawable) collage.previewImage.getDrawable()).getBitmap().getWidth() < 480);
        // Taps the view next to the preview inside their shared parent, which is the OK action
        // named in the test.
        assertTrue(((ViewGroup) collage.previewImage.getParent()).getChildAt(1).performClick());
        // The filter screen gets the card's stored pages once each: the collage (front card on top), then the front and back cards cropped.
        List<String> stored = BatchPreviewTest.awaitNextScreen(FilterImagesActivity.class).getStringArrayListExtra("stringList");
        assertEquals(3, stored.size());
        // For the collage, a quarter of its height falls in the upper card, the front, so it reads
        // 245. The front and back cards then read 245 and 200.
        int[] greys = {245, 245, 200};
        for (int i = 0; i < 3; i++) {
            Bitmap page = BitmapFactory.decodeFile(stored.get(i));
            assertEquals(i == 0 ? 973 : 440, page.getHeight(), 8);
            // The greys were drawn with equal red, green and blue, so red alone gives the grey.
            // The tolerance of 8 allows for JPEG drift.
            assertEquals(greys[i], Color.red(page.getPixel(page.getWidth() / 2, page.getHeight() / 4)), 8);
        }
    }
}

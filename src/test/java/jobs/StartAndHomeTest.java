/*
 * Checks the launch path and home navigation: the launcher intent names the splash screen, the
 * splash hands over to the gallery home, and each home button and bar item starts its screen.
 * next() is the shared step after each click: it idles the main looper, skips intents for other
 * packages, brings the found activity up and returns its class name. The app shadow's queue of
 * started intents is cleared once home is up, so only the clicks' intents are read.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.example.test.Activity.Document.DocCreatorActivity;
import com.example.test.Activity.Document.DocumentSortActivity;
import com.example.test.Activity.Document.GalleryActivity;
import com.example.test.Activity.Document.ImageChooserActivity;
import com.example.test.Activity.Document.MenuActivity;
import com.example.test.Activity.Document.SplashScreenActivity;
import com.example.test.Activity.Document.ToolsActivity;
import com.example.test.MyApplication;

import bindings.DialogBinding;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/** Start and home: the launcher's splash hands over to the home screen, whose buttons open their screens. */
@RunWith(RobolectricTestRunner.class)
public class StartAndHomeTest {

    private final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());

    /** The next screen the app started, past the system's permission dialog; it is brought up. */
    private String next() throws Exception {
        // Idling first lets starts posted by the click reach the queue.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent;
        // Intents whose component is in another package are skipped, e.g. the system permission
        // dialog; the loop stops at an intent for this package, an intent with no component, or an
        // empty queue.
        do {
            intent = app.getNextStartedActivity();
        } while (intent != null && intent.getComponent() != null
                && !intent.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName()));
        if (intent == null) {
            return null;
        }
        // setup runs create, start and resume, which sets static bindings such as
        // ToolsActivity.binding that later asserts read.
        Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        return intent.getComponent().getClassName();
    }

    private static void click(Object view) {
        // performClick returns true only when a click listener is attached, so a button with no
        // handler fails here.
        assertTrue(((View) view).performClick());
    }

    /** Whether the bar item shows this word. */
    private static boolean shows(Object item, String word) {
        // findViewsWithText matches text that contains the word, ignoring case.
        ArrayList<View> found = new ArrayList<>();
        ((View) item).findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    @Test
    public void splashLeadsHomeAndHomeButtonsOpenTheirScreens() throws Exception {
        // Robolectric creates the application class the manifest names.
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(SplashScreenActivity.class.getName(), launch.getComponent().getClassName());
        app.grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.CAMERA");

        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, launch).setup().get();
        // Advancing the looper clock by 10 s lets delayed posts, such as the splash's handover,
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Intent home = app.getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, home).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Drops intents queued while the splash and home started, so next() sees only what the
        // clicks start.
        app.clearNextStartedActivities();

        click(gallery.getBinding().galleryButton);
        assertEquals(ImageChooserActivity.class.getName(), next());
        click(gallery.getBinding().savedFilesButton);
        assertEquals(DocumentSortActivity.class.getName(), next());
        DialogBinding bar = (DialogBinding) gallery.getBinding().dialog;
        // The empty home keeps its bar at the bottom; each bar item's word names the screen it opens.
        assertEquals(((View) ((View) bar.root).getParent()).getHeight(), ((View) bar.root).getBottom());
        assertTrue(shows(bar.firstOption, "Tools"));
        click(bar.firstOption);
        assertEquals(ToolsActivity.class.getName(), next());
        assertTrue(shows(ToolsActivity.binding.dialog.firstOption, "Home"));
        // The tools screen's own bar offers Home, which leads back to the gallery.
        click(ToolsActivity.binding.dialog.firstOption);
        assertEquals(GalleryActivity.class.getName(), next());
        assertTrue(shows(bar.secondOption, "Import"));
        click(bar.secondOption);
        assertEquals(ImageChooserActivity.class.getName(), next());
        click(gallery.getBinding().cameraButton);
        assertEquals(DocCreatorActivity.class.getName(), next());
        click(gallery.getBinding().menuButton);
        assertEquals(MenuActivity.class.getName(), next());
        // Opening the menu also finishes the gallery.
        assertTrue(gallery.isFinishing());
    }
}

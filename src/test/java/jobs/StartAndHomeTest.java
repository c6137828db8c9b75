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
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent;
        do {
            intent = app.getNextStartedActivity();
        } while (intent != null && intent.getComponent() != null
                && !intent.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName()));
        if (intent == null) {
            return null;
        }
        Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        return intent.getComponent().getClassName();
    }

    private static void click(Object view) {
        assertTrue(((View) view).performClick());
    }

    @Test
    public void splashLeadsHomeAndHomeButtonsOpenTheirScreens() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(SplashScreenActivity.class.getName(), launch.getComponent().getClassName());
        app.grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.CAMERA");

        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Intent home = app.getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, home).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        app.clearNextStartedActivities();

        click(gallery.getBinding().galleryButton);
        assertEquals(ImageChooserActivity.class.getName(), next());
        click(gallery.getBinding().savedFilesButton);
        assertEquals(DocumentSortActivity.class.getName(), next());
        click(((DialogBinding) gallery.getBinding().dialog).firstOption);
        assertEquals(ToolsActivity.class.getName(), next());
        click(((DialogBinding) gallery.getBinding().dialog).secondOption);
        assertEquals(ImageChooserActivity.class.getName(), next());
        click(gallery.getBinding().cameraButton);
        assertEquals(DocCreatorActivity.class.getName(), next());
        click(gallery.getBinding().menuButton);
        assertEquals(MenuActivity.class.getName(), next());
        assertTrue(gallery.isFinishing());
    }
}

/*
 * Drives the menu screen under Robolectric: each entry is clicked and the activity intent it
 * starts is checked, then the language entry's intent is used to build the language screen.
 * clickAndNext does every click: it clicks, drains the main looper so posted work runs, and takes
 * the next started intent from the shadow application, so the checks consume started intents in
 * order. The test stores "de" in preferences before the language screen exists, waits for its
 * list, ticks "fr" and presses done. Done changes the JVM default locale, so restoreLocale puts
 * back the value captured when the test instance was made.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.test.Activity.Document.LanguageSelectionActivity;
import com.example.test.Activity.Document.MenuActivity;
import com.example.test.Activity.Document.SignatureListActivity;
import com.example.test.R;

import java.time.Duration;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import prefs.AppGlobals;

/** Menu and language: the menu's entries send their intents; a picked language is stored and applied. */
@RunWith(RobolectricTestRunner.class)
public class MenuAndLanguageTest {

    private final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
    private final Locale locale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    private Intent clickAndNext(View view) {
        // performClick returns false when the view has no click listener, so an unwired entry
        // fails here rather than on a null intent below.
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
        // Removes the intent from the shadow's queue and returns null if nothing was started.
        return app.getNextStartedActivity();
    }

    @Test
    public void menuEntriesAndPickedLanguage() throws Exception {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class)).setup().get();

        Intent share = clickAndNext(menu.findViewById(R.id.menu_share));
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Only the end of the share text is checked: the store link built from this app's package
        // name.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("Play: https://play.google.com/store/apps/details?id=" + pkg));
        assertEquals("market://details?id=" + pkg, clickAndNext(menu.findViewById(R.id.menu_rate)).getDataString());
        assertEquals("https", clickAndNext(menu.findViewById(R.id.menu_privacy)).getData().getScheme());
        assertEquals("market", clickAndNext(menu.findViewById(R.id.menu_more_apps)).getData().getScheme());
        assertEquals(SignatureListActivity.class.getName(),
                clickAndNext(menu.findViewById(R.id.menu_signatures)).getComponent().getClassName());

        Intent language = clickAndNext(menu.findViewById(R.id.menu_language));
        assertEquals(LanguageSelectionActivity.class.getName(), language.getComponent().getClassName());
        // Opening the language screen also closes the menu.
        assertTrue(menu.isFinishing());

        SharedPreferences prefs = (SharedPreferences) AppGlobals.instance.preferences;
        // Stored before the language screen is built, so that screen reads "de" as the current
        // choice when it sets up.
        prefs.edit().putString("pref_key_language_code", "de").apply();
        LanguageSelectionActivity screen = Robolectric.buildActivity(LanguageSelectionActivity.class, language).setup().get();
        RecyclerView list = (RecyclerView) screen.binding.recyclerView;
        // The asset is read on the IO dispatcher; the adapter arrives on the main looper.
        for (int i = 0; i < 100 && list.getAdapter() == null; i++) {
            // The real sleep lets the IO thread progress, and idleFor advances the paused main
            // looper so the posted adapter gets set; at most 100 rounds, about 5 s.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertNotNull(list.getAdapter());
        assertTrue(list.getAdapter().getItemCount() > 1);
        // Lets posted layout and binding run before rows are looked up by their language-code tag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The list opens with the stored language marked.
        assertEquals(View.VISIBLE, list.findViewWithTag("de").findViewById(R.id.language_check).getVisibility());
        View french = list.findViewWithTag("fr");
        assertNotNull(french);
        assertTrue(french.performClick());
        // The click alone stores the new code, before done is pressed.
        assertEquals("fr", prefs.getString("pref_key_language_code", null));

        Intent back = clickAndNext((View) screen.binding.doneButton);
        assertEquals(MenuActivity.class.getName(), back.getComponent().getClassName());
        // Done applies the choice both as the JVM default locale and to the screen's resource
        // configuration.
        assertEquals("fr", Locale.getDefault().getLanguage());
        assertEquals("fr", screen.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}

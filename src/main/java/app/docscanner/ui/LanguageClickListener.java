/*
 * Handles the buttons of the language screen. Both branches open MenuActivity and finish the
 * language screen, and any action other than 0 first applies the saved language code.
 */
package app.docscanner.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;

import com.example.test.Activity.Document.LanguageSelectionActivity;
import com.example.test.Activity.Document.MenuActivity;

import g8.Preconditions;
import prefs.AppGlobals;
import analytics.Analytics;

import java.util.Locale;

public final class LanguageClickListener implements View.OnClickListener {
    /**
     * 0 skips the locale change, and every other value applies the stored language.
     */
    public final int action;
    public final LanguageSelectionActivity activity;

    public LanguageClickListener(LanguageSelectionActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        LanguageSelectionActivity activity = this.activity;
        switch (this.action) {
            case 0:
                int i = LanguageSelectionActivity.DEFAULT_FLAG;
                activity.startActivity(new Intent(activity, MenuActivity.class));
                activity.finish();
                break;
            default:
                int i2 = LanguageSelectionActivity.DEFAULT_FLAG;
                // The code is read from the shared preferences, falling back to "en" when none is
                // stored; nothing is written here.
                String string = ((SharedPreferences) AppGlobals.instance.preferences).getString("pref_key_language_code", "en");
                Locale locale = new Locale(string);
                // The locale is set both as the JVM default and on this activity's resource
                // configuration, so formatting and resource lookups both use it.
                Locale.setDefault(locale);
                Resources resources = activity.getResources();
                Preconditions.checkNotNullValue(resources, "getResources(...)");
                Configuration configuration = resources.getConfiguration();
                Preconditions.checkNotNullValue(configuration, "getConfiguration(...)");
                configuration.setLocale(locale);
                resources.updateConfiguration(configuration, resources.getDisplayMetrics());
                // The event name embeds the code, so a stored "fr" logs
                // language_selection_fr_click.
                Analytics.logEvent(activity, "language_selection_" + string + "_click");
                activity.startActivity(new Intent(activity, MenuActivity.class));
                activity.finish();
                break;
        }
    }
}

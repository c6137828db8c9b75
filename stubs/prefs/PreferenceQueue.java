// Stand-in for Firebase's SharedPreferencesQueue (not served): a queue persisted as one string.
package prefs;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

public final class PreferenceQueue {
    public final ArrayDeque<String> entries = new ArrayDeque<>();
    public SharedPreferences preferences;
    public String key;
    public String separator;
}

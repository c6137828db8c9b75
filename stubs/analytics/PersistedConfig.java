// Stand-in for the Google Analytics measurement preferences; values live in the app's own SharedPreferences.
package analytics;

import android.content.SharedPreferences;
import components.ScopedComponent;
import monitor.HealthMonitor;
import prefs.StringPreference;
import android.os.Bundle;
import android.util.SparseArray;
import java.util.concurrent.atomic.AtomicBoolean;

public class PersistedConfig extends ScopedComponent {
    public SharedPreferences preferences;
    public boolean hasBeenOpened;
    public HealthMonitor healthMonitor;
    public final StringPreference adPersonalization = new StringPreference();
    public final StringPreference pendingFeatures = new StringPreference();
    public final StringPreference appInstanceId = new StringPreference();
    public final StringPreference featureRollouts = new StringPreference();
    public final LongPreference firstOpenTime = new LongPreference();
    public final LongPreference sessionId = new LongPreference();
    public final BundleValue defaultParams = new BundleValue();
    public final AtomicBoolean initCompleted = new AtomicBoolean();

    public PersistedConfig(Object host) {
        super(host);
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    public SharedPreferences getDefaultPreferences() {
        return android.preference.PreferenceManager.getDefaultSharedPreferences(((Session) host).context);
    }

    public ConsentState consentState() {
        return new ConsentState(preferences.getInt("consent_source", 100));
    }

    public SparseArray getTriggerTimestamps() {
        return new SparseArray<Long>();
    }

    /**
     * This stub gives true for every time, while the library's answer depends on the time given.
     */
    public boolean isSessionExpired(long now) {
        return true;
    }

    public void setDeferredCollection(boolean deferred) {
        preferences.edit().putBoolean("deferred_analytics_collection", deferred).apply();
    }

    public static class BundleValue {
        /**
         * This stub always gives an empty Bundle, while the library reads the stored default
         * parameters.
         */
        public Bundle read() {
            return new Bundle();
        }
    }
}

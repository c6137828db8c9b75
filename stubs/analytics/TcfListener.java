// Stand-in for the Google Analytics listener on TCF preference changes; it applies nothing.
package analytics;

import android.content.SharedPreferences;

public class TcfListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public AnalyticsService service;

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
    }
}

// Stand-in for the Google Analytics measurement settings; values come from the manifest metadata only.
package analytics;

import components.ScopedComponent;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class AnalyticsSettings extends ScopedComponent {
    public String debugAppSetting;

    public AnalyticsSettings(Object host) {
        super(host);
    }

    public Bundle metadata() {
        try {
            android.content.Context context = ((Session) host).context;
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public Boolean metadataFlag(String key) {
        Bundle metadata = metadata();
        return metadata != null && metadata.containsKey(key) ? metadata.getBoolean(key) : null;
    }

    public ConsentValue consentDefault(String key, boolean unused) {
        Boolean value = metadataFlag(key);
        // A missing key gives UNINITIALIZED, true gives GRANTED and false gives DENIED, and the
        // second argument is ignored.
        return value == null ? ConsentValue.UNINITIALIZED : value ? ConsentValue.GRANTED : ConsentValue.DENIED;
    }

    /**
     * appId is ignored, and the result is whatever flag.get(null) gives.
     */
    public boolean isEnabled(String appId, FeatureFlags.Flag flag) {
        return (Boolean) flag.get(null);
    }

    public boolean isServiceSide() {
        return false;
    }
}

// Stand-in for the Google Analytics measurement app identity component.
package analytics;

import components.ScopedComponent;

import java.util.List;

public class AppIdentity extends ScopedComponent {
    public long idChangeTime;
    public String trackedId;
    public long configVersion;
    public String packageName;
    public String installerPackage;
    public String versionName;
    public int versionCode;
    public long installTime;
    public String googleAppId;
    public String admobAppId;
    public List safelistedEvents;
    public int instantAppFlag;

    public AppIdentity(Object host) {
        super(host);
    }

    public String debugAppId() {
        return packageName;
    }

    public String gmpAppId() {
        return googleAppId;
    }

    public void resetIdentity() {
        trackedId = null;
        idChangeTime = 0L;
    }
}

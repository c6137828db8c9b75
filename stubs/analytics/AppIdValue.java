// Stand-in for the Google Analytics log wrapper of an app id.
package analytics;

public class AppIdValue {
    public final String appId;

    public AppIdValue(String appId) {
        this.appId = appId;
    }

    @Override
    public String toString() {
        return appId;
    }
}

// Stand-in for the Google Analytics measurement controller; it has no stored apps.
package analytics;

import components.ScopedComponent;

public class Controller extends ScopedComponent {
    public Controller(Object host) {
        super(host);
    }

    public AppInfo findAppInfo(String appId) {
        return null;
    }

    public void removeProperty(ConditionalProperty property, AppInfo appInfo) {
    }

    public void setProperty(ConditionalProperty property, AppInfo appInfo) {
    }
}

// Stand-in for the Google Analytics task that sends app info and default parameters to the service; there is no service.
package app.background;

import analytics.AppInfo;
import analytics.ServiceClient;
import android.os.Bundle;

public class ServiceCallTask implements Runnable {
    public final ServiceClient client;
    public final AppInfo appInfo;
    public final Bundle parameters;
    public final int kind;

    public ServiceCallTask(ServiceClient client, AppInfo appInfo, Bundle parameters, int kind) {
        this.client = client;
        this.appInfo = appInfo;
        this.parameters = parameters;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}

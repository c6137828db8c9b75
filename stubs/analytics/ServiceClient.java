// Stand-in for the Google Analytics measurement service client; it has no service, so nothing is sent.
package analytics;

import components.ScopedComponent;

import java.util.concurrent.atomic.AtomicReference;

public class ServiceClient extends ScopedComponent {
    public MeasurementServiceBinder service;

    public ServiceClient(Object host) {
        super(host);
    }

    public void resetStoredData() {
    }

    public void reconnect() {
    }

    public void fetchAppInstanceId(AtomicReference result) {
    }

    public AppInfo buildAppInfo(boolean full) {
        return new AppInfo();
    }

    /** Without a service the work is dropped. */
    public void runOnService(Runnable task) {
    }

    public boolean usesRemoteService() {
        return false;
    }

    public void sendConsentSettings(boolean force) {
    }

    public void onRequestSent() {
    }
}

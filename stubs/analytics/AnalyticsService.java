// Stand-in for the Google Analytics measurement front end; consent and properties go nowhere.
package analytics;

import components.ScopedComponent;

import app.docscanner.ui.ChooserController;
import java.util.ArrayList;
import java.util.List;

public class AnalyticsService extends ScopedComponent {
    public TcfListener tcfListener;
    public TcfCallback tcfCallback;
    public FeatureGate featureGate;
    public ChooserController interceptor;
    private final List pendingTriggers = new ArrayList();

    public AnalyticsService(Object host) {
        super(host);
        featureGate = new FeatureGate(host);
    }

    public void applyConsent(ConsentState consent, long time, boolean persist) {
    }

    public void setConsent(ConsentState consent) {
    }

    public void applyDmaConsent(DmaConsent consent, boolean persist) {
    }

    public void setUserProperty(String origin, String name, String value, boolean fromApp, long time) {
    }

    public void applyTcfData() {
    }

    public void setAppInstanceId(String id) {
    }

    public void onCollectionEnabled() {
    }

    public void setMeasurementEnabled(Boolean enabled, boolean persist) {
    }

    public List pendingTriggers() {
        return pendingTriggers;
    }

    /**
     * Discards the pending triggers without running any of them.
     */
    public void flushTriggers() {
        pendingTriggers.clear();
    }

    /**
     * Returns this service itself, not a separate session tracker.
     */
    public ScopedComponent sessionTracker() {
        return this;
    }
}

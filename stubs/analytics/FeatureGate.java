// Stand-in for the Google Analytics feature gate; it is never active.
package analytics;

import components.ScopedComponent;

public class FeatureGate extends ScopedComponent {
    public FeatureGate(Object host) {
        super(host);
    }

    public boolean isReady() {
        return false;
    }

    public boolean isActive() {
        return false;
    }
}

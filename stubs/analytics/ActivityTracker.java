// Stand-in for the Google Analytics activity/session tracker.
package analytics;

import components.ScopedComponent;

public class ActivityTracker extends ScopedComponent {
    public final DelayedTask sessionTimer = new DelayedTask();

    public ActivityTracker(Object host) {
        super(host);
    }
}

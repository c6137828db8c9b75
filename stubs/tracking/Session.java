// Stand-in for the Google Analytics session seen by the event listener.
package tracking;

import measurement.Logger2;

public class Session {
    public Logger2 logger;

    public static void ensureReady(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}

// Stand-in for the Google Analytics measurement event store; it keeps nothing.
package analytics;

import components.ScopedComponent;

public class DataStore extends ScopedComponent {
    public DataStore(Object host) {
        super(host);
    }

    public void resetData() {
    }
}

// Stand-in for the Google Analytics measurement worker thread.
package analytics;

import components.ScopedComponent;

public class WorkerThread extends ScopedComponent {
    public WorkerThread(Object host) {
        super(host);
    }
}

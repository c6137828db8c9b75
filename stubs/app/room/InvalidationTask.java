// Stand-in for Room's invalidation refresh task (Room is not served).
package app.room;

import java.util.concurrent.atomic.AtomicBoolean;

import app.collection.ObserverMap;

public class InvalidationTask {
    public InvalidationTracker tracker;
    public final AtomicBoolean pending = new AtomicBoolean();
    public final ObserverMap observers = new ObserverMap();
    /**
     * Does nothing here, whereas Room notifies observers of changed tables.
     */
    public Notifier observerNotifier = () -> { };

    public boolean isRunnable() {
        return tracker != null && tracker.database != null;
    }

    public interface Notifier {
        void notifyObservers();
    }
}

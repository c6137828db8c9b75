// Stand-in for the measurement local event store (Play services measurement, not served): an
// in-memory database with no trigger uris.
package measurement;

import android.database.sqlite.SQLiteDatabase;

public class EventDatabase {
    public final Object session;

    public EventDatabase(Controller controller) {
        this.session = null;
    }

    public void initialize() {
    }

    public void start() {
    }

    public void checkThread() {
    }

    public void checkInitialized() {
    }

    public boolean hasTriggerUris() {
        return false;
    }

    public SQLiteDatabase getWritableDatabase() {
        return SQLiteDatabase.create(null);
    }

    public Logger2 getLogger() {
        return new Logger2();
    }
}

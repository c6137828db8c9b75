// Stand-in for Google datatransport's SQLiteEventStore (persistence.EventStore): events and contexts in SQLite; drop metrics go nowhere.
package persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.Iterator;

import metrics.DropReason;
import sync.Task;
import transport.TransportEvent;

public class EventStore implements EventStorage {
    public interface Function {
        Object apply(SQLiteDatabase db);
    }

    private final SQLiteDatabase db;

    public EventStore(SQLiteDatabase db) {
        this.db = db;
        // Only the columns this stub reads are created; the datatransport store builds a wider
        // schema through versioned migrations.
        db.execSQL("CREATE TABLE IF NOT EXISTS transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, "
                + "priority INTEGER NOT NULL, next_request_ms INTEGER NOT NULL DEFAULT 0)");
        db.execSQL("CREATE TABLE IF NOT EXISTS events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL, "
                + "transport_name TEXT NOT NULL, num_attempts INTEGER NOT NULL DEFAULT 0)");
    }

    public SQLiteDatabase getDatabase() {
        return db;
    }

    public static Long findContextId(SQLiteDatabase db, TransportEvent event) {
        Cursor cursor = db.rawQuery("SELECT _id FROM transport_contexts WHERE backend_name = ? AND priority = ?",
                new String[]{event.backendName, String.valueOf(event.priority.ordinal())});
        try {
            return cursor.moveToNext() ? cursor.getLong(0) : null;
        } finally {
            cursor.close();
        }
    }

    /** Joins event ids as "(1, 2, 3)" for an IN clause. */
    public static String toIdList(Iterable ids) {
        StringBuilder builder = new StringBuilder("(");
        Iterator iterator = ids.iterator();
        while (iterator.hasNext()) {
            builder.append(iterator.next());
            if (iterator.hasNext()) {
                builder.append(", ");
            }
        }
        return builder.append(')').toString();
    }

    public Object inTransaction(Function function) {
        db.beginTransaction();
        try {
            Object result = function.apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    /** Runs a critical section (a sync.Task) in one transaction; a section of any other type does nothing. */
    public Object runCritical(Object section) {
        db.beginTransaction();
        try {
            Object result = section instanceof Task ? ((Task) section).execute() : null;
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Empty, so drops are never counted; the datatransport store adds the count to its
     * dropped-event table.
     */
    public void recordDroppedEvents(int count, DropReason reason, String transportName) {
    }
}

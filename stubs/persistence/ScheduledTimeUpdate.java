// Stand-in for Google datatransport's next-request-time update (persistence.ScheduledTimeUpdate).
package persistence;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import transport.TransportEvent;

public final class ScheduledTimeUpdate implements EventStore.Function {
    private final long timestamp;
    private final TransportEvent event;

    public ScheduledTimeUpdate(long timestamp, TransportEvent event) {
        this.timestamp = timestamp;
        this.event = event;
    }

    @Override
    public Object apply(SQLiteDatabase db) {
        ContentValues values = new ContentValues();
        values.put("next_request_ms", timestamp);
        String priority = String.valueOf(event.priority.ordinal());
        if (db.update("transport_contexts", values, "backend_name = ? AND priority = ?",
                new String[]{event.backendName, priority}) < 1) {
            values.put("backend_name", event.backendName);
            values.put("priority", event.priority.ordinal());
            db.insert("transport_contexts", null, values);
        }
        return null;
    }
}

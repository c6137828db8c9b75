// Stand-in for Google datatransport's event-store queries (functions.StoreFunction); kind 10 loads the ids of an event context's events.
package functions;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

import persistence.EventStore;
import transport.TransportEvent;

public final class StoreFunction implements EventStore.Function {
    private final EventStore store;
    private final int kind;
    private final Object argument;

    public StoreFunction(EventStore store, int kind, Object argument) {
        this.store = store;
        this.kind = kind;
        this.argument = argument;
    }

    /**
     * Every kind runs the event-id query that the header gives to kind 10, and store is not used.
     */
    @Override
    public Object apply(SQLiteDatabase db) {
        ArrayList ids = new ArrayList();
        Long contextId = EventStore.findContextId(db, (TransportEvent) argument);
        if (contextId == null) {
            return ids;
        }
        Cursor cursor = db.rawQuery("SELECT _id FROM events WHERE context_id = ? ORDER BY _id",
                new String[]{contextId.toString()});
        try {
            while (cursor.moveToNext()) {
                ids.add(cursor.getLong(0));
            }
        } finally {
            cursor.close();
        }
        return ids;
    }
}

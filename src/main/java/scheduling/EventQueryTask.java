/*
 * Task that runs one of two queries against the EventStore behind a SchedulingContext, chosen by
 * kind. Kind 0 answers whether any stored event row belongs to the given event's context. Any
 * other kind hands the event to StoreFunction with code 10 inside the store's inTransaction and
 * returns the result as an Iterable.
 */
package scheduling;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import functions.StoreFunction;

import transport.TransportEvent;

import persistence.EventStore;

import sync.Task;

public final class EventQueryTask implements Task
{
    public final int kind;
    public final SchedulingContext context;
    public final TransportEvent event;

    public EventQueryTask(SchedulingContext context, TransportEvent event, int kind)
    {
        this.kind = kind;
        this.context = context;
        this.event = event;
    }

    @Override
    public final Object execute()
    {
        switch(this.kind)
        {
            case(0):
                TransportEvent event = this.event;
                EventStore store = (EventStore)this.context.eventStore;
                SQLiteDatabase db = store.getDatabase();
                db.beginTransaction();

                Boolean hasEvents;
                try
                {
                    // If the event has no context row it can have no events, so the answer is
                    // false without querying the events table.
                    Long contextId = EventStore.findContextId(db, event);
                    if(contextId == null)
                    {
                        hasEvents = Boolean.FALSE;
                    }
                    else
                    {
                        SQLiteDatabase readDb = store.getDatabase();
                        final String[] selectionArgs = new String[]{contextId.toString()};
                        // LIMIT 1 stops at the first match, so moveToNext returning true is enough
                        // to answer yes. The cursor is closed in finally even if reading throws.
                        Cursor cursor = readDb.rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", selectionArgs);

                        try
                        {
                            hasEvents = cursor.moveToNext();
                        }
                        finally
                        {
                            cursor.close();
                        }
                    }

                    db.setTransactionSuccessful();
                }
                finally
                {
                    db.endTransaction();
                }
                return hasEvents;

            default:
                EventStore eventStore = (EventStore)this.context.eventStore;
                eventStore.getClass();
                return (Iterable) eventStore.inTransaction(new StoreFunction(eventStore, 10, this.event));
        }
    }
}

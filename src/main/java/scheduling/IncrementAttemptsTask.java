/*
 * Class with two separate roles, chosen by constructor. Built from a DelegatingExecutor, it acts
 * as a FutureScheduler: schedule wraps the payload as a Runnable (kind 1) or a Callable (any other
 * kind) together with the passed executor. It then submits the wrapper to the executor's
 * ScheduledExecutorService after delay in the stored TimeUnit. Built from a SchedulingContext, it
 * acts as a Task: execute bumps the attempt count of a batch of events, drops events that reached
 * 16 attempts, and moves the given event's scheduled time to now plus delay.
 */
package scheduling;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import executors.CallableWrapper;
import executors.DelegatingExecutor;
import executors.FutureScheduler;
import executors.RunnableWrapper;

import metrics.DropReason;

import transport.TransportEvent;

import persistence.EventStore;
import persistence.ScheduledTimeUpdate;

import sync.Task;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class IncrementAttemptsTask implements Task, FutureScheduler
{
    public final Object target;
    public final Object payload;
    public final Object extra;
    public final long delay;
    public final int kind;

    public IncrementAttemptsTask(DelegatingExecutor executor, Object payload, long delay, TimeUnit unit, int kind)
    {
        this.kind = kind;
        this.target = executor;
        this.payload = payload;
        this.delay = delay;
        this.extra = unit;
    }

    /**
     * This constructor sets kind to 0 and stores the event in extra, which execute reads back as a
     * TransportEvent.
     */
    public IncrementAttemptsTask(SchedulingContext context, Iterable events, TransportEvent event, long delay)
    {
        kind = 0;
        target = context;
        payload = events;
        extra = event;
        this.delay = delay;
    }

    @Override
    public ScheduledFuture schedule(com.facebook.internal.g_2 executor)
    {
        switch(this.kind)
        {
            case(1):
                DelegatingExecutor executor1 = (DelegatingExecutor)this.target;
                executor1.getClass();
                RunnableWrapper runnable = new RunnableWrapper(executor1, (Runnable)this.payload, executor, 1);
                long delay1 = delay;
                TimeUnit unit1 = (TimeUnit) extra;
                return executor1.scheduledExecutor.schedule(runnable, delay1, unit1);
            default:
                DelegatingExecutor executor2 = (DelegatingExecutor)this.target;
                executor2.getClass();
                CallableWrapper callable = new CallableWrapper(executor2, (Callable)this.payload, executor);
                ScheduledExecutorService scheduledExecutor = executor2.scheduledExecutor;
                long delay = this.delay;
                TimeUnit unit = (TimeUnit) extra;
                return scheduledExecutor.schedule(callable, delay, unit);
        }
    }

    @Override
    public Object execute()
    {
        SchedulingContext context = (SchedulingContext)this.target;
        EventStore store = (EventStore)context.eventStore;

        String query;
        store.getClass();
        Iterable events = (Iterable)this.payload;
        // An empty batch skips the whole transaction, but the scheduled-time update below runs
        // either way.
        if(events.iterator().hasNext())
        {
            query = "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in " + EventStore.toIdList(events);
            SQLiteDatabase db_1 = store.getDatabase();
            db_1.beginTransaction();

            try
            {
                SQLiteStatement updateStatement = db_1.compileStatement(query);
                updateStatement.execute();
                // The count runs after the increment and before the delete, so events that just
                // reached 16 are reported. It covers every row at 16 or more, not only this batch,
                // grouped so that each transport gets its own dropped-events record. For example,
                // an event at 15 attempts in the batch goes to 16, is counted under its transport
                // name with MAX_RETRIES_REACHED, and is then deleted.
                query = "SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY " +
                        "transport_name";
                Cursor cursor = db_1.rawQuery(query, null);

                try
                {
                    while(cursor.moveToNext())
                    {
                        int eventsPerRetry = cursor.getInt(0);
                        String transportName = cursor.getString(1);
                        store.recordDroppedEvents(eventsPerRetry, DropReason.MAX_RETRIES_REACHED, transportName);
                    }
                }
                finally
                {
                    cursor.close();
                }

                db_1.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();

                // The increment and delete commit only if every step, including the drop
                // recording, returns normally. Otherwise endTransaction runs without success
                // having been set.
                db_1.setTransactionSuccessful();
            }
            finally
            {
                db_1.endTransaction();
            }
        }

        // The next time is the clock reading plus delay. For example, a clock at 1000 with a delay
        // of 500 stores 1500 for the event.
        long timeFolded = context.clock.getTime() + this.delay;
        TransportEvent event = (TransportEvent)this.extra;
        store.inTransaction(new ScheduledTimeUpdate(timeFolded, event));
        return null;
    }
}

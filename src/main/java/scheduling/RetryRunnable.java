/*
 * Runnable that retries delivery of one transport event. It first runs an IdCardCallback built
 * from the event store through the guard. If a network is connected it then dispatches the event
 * at the same attempt count; otherwise it queues a DelayedRetryTask that reschedules the event one
 * attempt later. A SynchronizationException from the guard reschedules directly, and callback runs
 * in every case through finally.
 */
package scheduling;

import app.callbacks.IdCardCallback;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import transport.TransportEvent;

import persistence.EventStorage;
import persistence.EventStore;

import sync.SchedulerExecutor;
import sync.SynchronizationException;

import java.util.Objects;

public final class RetryRunnable implements Runnable
{
    public final SchedulingContext context;
    public final TransportEvent event;
    public final int attempt;
    public final Runnable callback;

    public RetryRunnable(SchedulingContext context, TransportEvent event, int attempt, Runnable callback)
    {
        this.context = context;
        this.event = event;
        this.attempt = attempt;
        this.callback = callback;
    }

    @Override
    public final void run()
    {
        SchedulingContext context = this.context;
        TransportEvent event = this.event;
        int attemptCount = this.attempt;
        Runnable callback = this.callback;
        SchedulerExecutor guard = context.guard;

        try
        {
            EventStorage eventStore = context.eventStore;
            Objects.requireNonNull(eventStore);
            IdCardCallback storeTask = new IdCardCallback(eventStore, 20);
            ((EventStore) guard).runCritical(storeTask);
            ConnectivityManager connectivityManager = (ConnectivityManager) context.appContext.getSystemService("connectivity");
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // No active network, or one that is not connected, counts as offline. The retry then
            // also goes through the guard, so it falls under the same exception handling.
            if (networkInfo != null && networkInfo.isConnected())
            {
                context.dispatch(event, attemptCount);
            }
            else
            {
                DelayedRetryTask retryTask = new DelayedRetryTask(context, event, attemptCount);
                ((EventStore) guard).runCritical(retryTask);
            }
        }
        catch (SynchronizationException e)
        {
            DocumentViewHolder holder = context.scheduler;
            // This gives the same result as DelayedRetryTask without going through the guard:
            // attempt 3 is rescheduled as 4.
            holder.schedule(event, attemptCount+1, false);
        }
        finally
        {
            callback.run();
        }

    }
}

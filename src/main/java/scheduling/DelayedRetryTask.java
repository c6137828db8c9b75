/*
 * Task that asks the scheduler to retry a transport event one attempt later. RetryRunnable builds
 * it through the three-argument constructor when no network is connected, and execute then calls
 * scheduler.schedule with attempt + 1.
 */
package scheduling;

import recycler.Holder;

import com.example.test.Model.DocListModel;

import transport.TransportEvent;

import sync.Task;

public final class DelayedRetryTask implements Task
{
    public final Object context;
    public final int attempt;
    public final Object event;
    public final int kind;

    public DelayedRetryTask(Holder context, int attempt, DocListModel event, int kind)
    {
        this.kind = kind;
        this.context = context;
        this.attempt = attempt;
        this.event = event;
    }

    public DelayedRetryTask(SchedulingContext context, TransportEvent event, int attempt)
    {
        this.kind = 0;
        this.context = context;
        this.event = event;
        this.attempt = attempt;
    }

    /**
     * execute ignores kind and casts context and event to SchedulingContext and TransportEvent, so
     * it only runs for instances built with the second constructor. For example, attempt 2 is
     * rescheduled as 3.
     */
    @Override
    public Object execute()
    {
        SchedulingContext context = (SchedulingContext) this.context;
        TransportEvent event = (TransportEvent) this.event;
        int attemptCount = this.attempt;
        DocumentViewHolder scheduler = context.scheduler;
        int nextAttemptNum = attemptCount + 1;
        scheduler.schedule(event, nextAttemptNum, false);
        return null;
    }
}

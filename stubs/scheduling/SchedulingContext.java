// Stand-in for Google datatransport's Uploader (scheduling.SchedulingContext); there is no backend, so dispatched events go nowhere.
package scheduling;

import android.content.Context;

import persistence.EventStorage;
import sync.SchedulerExecutor;
import time.TimeSource;
import transport.TransportEvent;

public final class SchedulingContext {
    public final Context appContext;
    public final EventStorage eventStore;
    public final DocumentViewHolder scheduler;
    public final SchedulerExecutor guard;
    public final TimeSource clock;

    public SchedulingContext(Context appContext, EventStorage eventStore, DocumentViewHolder scheduler,
            SchedulerExecutor guard, TimeSource clock) {
        this.appContext = appContext;
        this.eventStore = eventStore;
        this.scheduler = scheduler;
        this.guard = guard;
        this.clock = clock;
    }

    /**
     * Unlike datatransport's Uploader, which sends the context's stored events to its backend,
     * this body ignores both arguments.
     */
    public void dispatch(TransportEvent event, int attemptNumber) {
    }
}

// Stand-in for Google datatransport's job that persists a scheduled event (not served): events
// go nowhere.
package jobs;

import events.EventPayload;
import transport.TransportEvent;
import scheduling.EventScheduler;

public final class ScheduleJob implements Runnable {
    public ScheduleJob(EventScheduler scheduler, TransportEvent event, EventPayload payload, int kind) {
    }

    @Override
    public void run() {
    }
}

// Stand-in for Google datatransport's WorkScheduler (scheduling.DocumentViewHolder).
package scheduling;

import transport.TransportEvent;

public interface DocumentViewHolder {
    void schedule(TransportEvent event, int attemptNumber, boolean force);
}

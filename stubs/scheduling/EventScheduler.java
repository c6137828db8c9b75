// Stand-in for Google datatransport's DefaultScheduler (not served): backends by name and the
// executor that stores events.
package scheduling;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

import backends.TransportBackend;

public final class EventScheduler {
    public static final Logger LOGGER = Logger.getLogger("DefaultScheduler");
    public final Map<String, TransportBackend> backendRegistry = new HashMap<>();
    public final Executor executor;

    public EventScheduler(Executor executor) {
        this.executor = executor;
    }
}

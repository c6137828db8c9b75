// Stand-in for a Google datatransport backend that decorates events before they are stored: not served.
package factories;

import backends.TransportBackend;
import events.EventPayload;

public interface BackendFactory extends TransportBackend {
    EventPayload decorate(EventPayload payload);
}

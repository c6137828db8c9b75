// Stand-in for the Facebook SDK's app-event queue (not served): events go nowhere.
package app.eventqueue;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public class EventQueueHolder {
    public final CopyOnWriteArraySet events = new CopyOnWriteArraySet();

    public void send(List batch, EventSender sender) {
    }
}

// Stand-in for the Facebook SDK's app-event sender (not served).
package app.eventqueue;

public final class EventSender {
    public static final EventSender INSTANCE = new EventSender();
}

// Stand-in for Google datatransport's internal event (EventInternal): not served.
package events;

public class EventPayload {
}

// Stand-in for the Facebook SDK's app-event processor (not served): there is nothing to process.
package app.events;

public class EventProcessor {
    public void processEvents() {
    }
}

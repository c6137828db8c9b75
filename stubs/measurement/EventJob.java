// Stand-in for a measurement component (Play services measurement, not served).
package measurement;

public class EventJob {
    public final TimestampCounter counter = new TimestampCounter();

    public EventJob(Controller controller) {
    }

    public void initialize() {
    }
}

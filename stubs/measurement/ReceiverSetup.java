// Stand-in for a measurement component (Play services measurement, not served).
package measurement;

public class ReceiverSetup {
    public ReceiverSetup(Controller controller) {
    }

    public void initialize() {
    }
}

// Stand-in for a measurement component (Play services measurement, not served).
package measurement;

public class WorkerSetup {
    public WorkerSetup(Controller controller) {
    }

    public void initialize() {
    }
}

// Stand-in for a measurement component (Play services measurement, not served).
package measurement;

public class NoOpClickListener {
    public NoOpClickListener(Controller controller, int kind) {
    }

    public void initialize() {
    }
}

// Stand-in for the measurement initializer (Play services measurement, not served).
package measurement;

public class Initializer {
    public final Controller controller;

    public Initializer(Controller controller) {
        this.controller = controller;
    }
}

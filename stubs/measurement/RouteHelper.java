// Stand-in for the measurement service connection (Play services measurement, not served).
package measurement;

public class RouteHelper {
    public Object session;

    public void checkThread() {
    }

    public void checkInitialized() {
    }
}

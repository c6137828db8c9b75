// Stand-in for the measurement trigger-eligibility store (Play services measurement, not served): never eligible.
package measurement;

public class CountStore {
    public void checkThread() {
    }

    public int getFirstCount() {
        return 0;
    }
}

// Stand-in for the PDF library's usage counter; records go nowhere.
package metrics;

public class UsageCounter {
    public void record() {
    }
}

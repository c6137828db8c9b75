// Stand-in for the PDF library's usage-counter registry; usage is counted nowhere.
package metrics;

public class CounterRegistry {
    public static final CounterRegistry DEFAULT = new CounterRegistry();
    public final UsageCounter counter = new UsageCounter();
}

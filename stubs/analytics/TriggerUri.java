// Stand-in for a Google Analytics trigger URI record.
package analytics;

public class TriggerUri {
    public int source;
    public long timestamp;
}

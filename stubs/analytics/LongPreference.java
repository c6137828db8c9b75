// Stand-in for a Google Analytics long preference, kept in memory.
package analytics;

public class LongPreference {
    private long value;

    public long get() {
        return value;
    }

    public void set(long value) {
        this.value = value;
    }
}

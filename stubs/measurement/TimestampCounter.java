// Stand-in for a measurement persisted timestamp (Play services measurement, not served).
package measurement;

import java.util.concurrent.atomic.AtomicLong;

public class TimestampCounter {
    private final AtomicLong value = new AtomicLong();

    public long get() {
        return value.get();
    }

    public void set(long time) {
        value.set(time);
    }
}

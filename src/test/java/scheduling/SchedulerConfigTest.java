/*
 * Checks SchedulerConfig.computeDelay against a fixed clock and two priority settings. The clock
 * always returns now, so a deadline of now leaves no time to wait and the delay comes from the
 * attempt count alone, while a later deadline sets a floor.
 */
package scheduling;

import static org.junit.Assert.assertEquals;

import encoding.EventPriority;

import java.util.HashMap;

import org.junit.Test;

/** Retry back-off: the delay triples per attempt, is at least the time left to a deadline, and never exceeds the maximum. */
public class SchedulerConfigTest {
    /**
     * The clock below always returns this value.
     */
    private final long now = 1_000_000L;
    private final SchedulerConfig config = new SchedulerConfig(() -> now, priorities());

    private static HashMap priorities() {
        HashMap values = new HashMap();
        // From the asserts: the first argument is the delay for the first attempt and the second
        // the maximum, 30 s and 24 h for DEFAULT.
        values.put(EventPriority.DEFAULT, new DelayConfig(30_000L, 86_400_000L));
        values.put(EventPriority.VERY_LOW, new DelayConfig(30_000L, 60_000L));
        return values;
    }

    @Test
    public void delayGrowsThreefoldPerAttempt() {
        // 30,000 × 3^(attempt − 1): 30,000, then 90,000, then 270,000 ms.
        assertEquals(30_000L, config.computeDelay(EventPriority.DEFAULT, now, 1));
        assertEquals(90_000L, config.computeDelay(EventPriority.DEFAULT, now, 2));
        assertEquals(270_000L, config.computeDelay(EventPriority.DEFAULT, now, 3));
    }

    @Test
    public void delayIsBoundedByDeadlineAndMaximum() {
        // Attempt 2 gives 90,000 ms, below the 500,000 ms left to the deadline, so the deadline's
        // 500,000 wins.
        assertEquals(500_000L, config.computeDelay(EventPriority.DEFAULT, now + 500_000L, 2));
        // Attempt 3 would give 270,000 ms, above VERY_LOW's maximum of 60,000.
        assertEquals(60_000L, config.computeDelay(EventPriority.VERY_LOW, now, 3));
    }

    @Test(expected = NullPointerException.class)
    public void unknownPriorityFails() {
        // HIGHEST has no entry in the map, and the test expects a NullPointerException.
        config.computeDelay(EventPriority.HIGHEST, now, 1);
    }
}

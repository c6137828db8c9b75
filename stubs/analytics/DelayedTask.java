// Stand-in for a Google Analytics delayed task; start only records the schedule time.
package analytics;

public class DelayedTask {
    public long scheduledAt;

    public void start() {
        scheduledAt = System.currentTimeMillis();
    }

    public void execute() {
    }
}

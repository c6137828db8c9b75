// Stand-in for Google datatransport's SchedulerConfig.ConfigValue (scheduling.DelayConfig): base and maximum delay.
package scheduling;

public final class DelayConfig {
    public final long baseDelay;
    public final long maxDelay;

    public DelayConfig(long baseDelay, long maxDelay) {
        this.baseDelay = baseDelay;
        this.maxDelay = maxDelay;
    }
}

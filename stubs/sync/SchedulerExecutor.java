// Stand-in for Google datatransport's SynchronizationGuard type (not served).
package sync;

public interface SchedulerExecutor {
}

// Stand-in for Google datatransport's SynchronizationGuard.CriticalSection (sync.Task).
package sync;

public interface Task {
    Object execute();
}

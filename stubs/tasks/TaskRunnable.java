// Stand-in for WorkManager's delegate-completion listener (internal): does nothing here.
package tasks;

public final class TaskRunnable implements Runnable {
    public TaskRunnable(Object worker, Object future, int kind, boolean unused) {
    }

    @Override
    public void run() {
    }
}

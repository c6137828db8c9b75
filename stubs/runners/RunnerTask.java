// Stand-in for the Firebase sync step a SyncTask hands to its executor (not served): does nothing.
package runners;

public final class RunnerTask implements Runnable {
    public RunnerTask(Object task, int kind) {
    }

    @Override
    public void run() {
    }
}

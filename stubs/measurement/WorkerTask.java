// Stand-in for a measurement background task (Play services measurement, not served): does nothing.
package measurement;

public class WorkerTask implements Runnable {
    public RouteHelper helper;

    public WorkerTask(int kind) {
    }

    @Override
    public void run() {
    }
}

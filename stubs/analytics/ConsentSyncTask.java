// Stand-in for the Google Analytics task that sends consent to the service; there is no service.
package analytics;

public class ConsentSyncTask implements Runnable {
    public final int kind;
    public ServiceClient client;

    public ConsentSyncTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}

// Stand-in for the measurement upload client (Play services measurement, not served): never ready.
package measurement;

public class UploadHelper {
    public final Object session;

    public UploadHelper(Object session) {
        this.session = session;
    }

    public boolean isReady() {
        return false;
    }

    public Client getClient() {
        return new Client();
    }

    public UploadBatch createBatch(boolean background) {
        return new UploadBatch();
    }

    /** Batches are dropped; there is no service to send them to. */
    public void execute(Runnable task) {
    }

    public static final class Client {
        public int getVersion() {
            return 0;
        }
    }
}

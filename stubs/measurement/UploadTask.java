// Stand-in for a measurement upload task (Play services measurement, not served): sends nothing.
package measurement;

public class UploadTask implements Runnable {
    public UploadTask(UploadHelper helper, UploadBatch batch, int kind) {
    }

    @Override
    public void run() {
    }
}

// Stand-in for the measurement upload scheduler (Play services measurement, not served): nothing is scheduled.
package measurement;

public class UploadScheduler {
    public void cancel() {
    }
}

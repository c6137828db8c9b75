// Stand-in for a measurement upload batch (Play services measurement, not served).
package measurement;

public class UploadBatch {
}

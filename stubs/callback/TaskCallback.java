// Stand-in for a measurement service callback (Play services measurement, not served).
package callback;

public interface TaskCallback {
}

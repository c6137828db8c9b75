// Stand-in for WorkManager's retry result.
package work;

public class RetryResult {
}

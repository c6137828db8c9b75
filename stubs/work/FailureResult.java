// Stand-in for WorkManager's failure result (the served Result.Failure is final).
package work;

public class FailureResult {
}

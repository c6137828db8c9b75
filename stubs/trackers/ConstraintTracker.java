// Stand-in for a WorkManager constraint tracker.
package trackers;

public class ConstraintTracker {
    public Object currentState;
}

// Stand-in for a WorkManager constraint controller; the callback receives the tracker state.
package constraints;

public class ConstraintController {
    public Object currentValue;
    public Object callback;

    public void updateCallback(Object callback, Object state) {
    }
}

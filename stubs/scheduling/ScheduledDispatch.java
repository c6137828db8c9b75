// Stand-in for a measurement scheduled task (Play services measurement, not served): run by its processor.
package scheduling;

public class ScheduledDispatch {
    public Processor handler;

    public interface Processor {
        void process(ScheduledDispatch dispatch);
    }
}

// Stand-in for the measurement "went to background" event (Play services measurement, not served).
package measurement;

public class BackgroundEvent {
    public MeasurementWrapper measurement;
    public long time;
    public Long timeMillis;
}

// Stand-in for the measurement lifecycle wrapper (Play services measurement, not served).
package measurement;

public class MeasurementWrapper {
    public Object host;
}

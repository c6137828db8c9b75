// Stand-in for the Google Analytics measurement health monitor settings.
package monitor;

public class HealthMonitor {
    public Object store;
    public String startKey;
    public String countKey;
    public String valueKey;
    public long maxAge;
}

// Stand-in for the Google Analytics current screen record.
package analytics;

public class ScreenInfo {
    public long screenId;
    public String screenName;
    public String screenClass;
}

// Stand-in for the Google Analytics measurement app info record.
package analytics;

public class AppInfo {
}

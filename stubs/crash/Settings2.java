// Stand-in for Firebase Crashlytics' settings-aware crash handler state (also reporting.Settings2): runner sends reports, which go nowhere.
package crash;

public class Settings2 {
    public TaskRunner runner;
}

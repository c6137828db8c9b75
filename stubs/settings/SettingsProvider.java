// Stand-in for Firebase Crashlytics' settings provider.
package settings;

public interface SettingsProvider {
}

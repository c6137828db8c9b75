// Stand-in for Crashlytics' missing native session file provider (crashlytics.NoOpSession).
package crashlytics;

public final class NoOpSession {
}

// Stand-in for Firebase Crashlytics' user-metadata session reference (not served).
package common;

public final class SessionRef {
    public Object store;
    public Object name;
}

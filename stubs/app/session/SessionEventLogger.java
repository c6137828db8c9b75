// Stand-in for the Facebook SDK's session logger (not served): session events go nowhere.
package app.session;

public final class SessionEventLogger {
    public static void logSessionEnd(String appId, SessionInfo info, Object config) {
    }
}

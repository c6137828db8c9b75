// Stands in for the Facebook SDK's app-events SessionInfo: a session's start and last event times.
package app.session;

public class SessionInfo {
    public final Long sessionStartTime;
    public final Long sessionLastEventTime;

    public SessionInfo(Long sessionStartTime, Long sessionLastEventTime) {
        this.sessionStartTime = sessionStartTime;
        this.sessionLastEventTime = sessionLastEventTime;
    }
}

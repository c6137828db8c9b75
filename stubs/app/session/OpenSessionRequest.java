// Stand-in for Crashlytics' deferred native open-session handler (app.session.OpenSessionRequest).
package app.session;

import F5.l0_2;

public final class OpenSessionRequest {
    public final String sessionId;
    public final long timestamp;
    public final l0_2 sessionData;

    public OpenSessionRequest(String sessionId, long timestamp, l0_2 sessionData) {
        this.sessionId = sessionId;
        this.timestamp = timestamp;
        this.sessionData = sessionData;
    }
}

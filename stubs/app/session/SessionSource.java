// Stand-in for the Facebook SDK's session source (not served).
package app.session;

public class SessionSource {
    public long startTime;
    public Object appId;
}

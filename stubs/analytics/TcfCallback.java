// Stand-in for the Google Analytics TCF consent callback.
package analytics;

public class TcfCallback {
    public final AnalyticsService service;
    public final Session session;
    public final int kind;

    public TcfCallback(AnalyticsService service, Session session, int kind) {
        this.service = service;
        this.session = session;
        this.kind = kind;
    }
}

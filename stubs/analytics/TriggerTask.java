// Stand-in for the Google Analytics trigger-URI fetch; there are no triggers to fetch.
package analytics;

public class TriggerTask implements Runnable {
    public final int kind;
    public AnalyticsService service;

    public TriggerTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}

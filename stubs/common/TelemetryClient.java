// Stand-in for Play services' telemetry logging client; durations and failures go nowhere.
package common;

public class TelemetryClient {
    public final Logger logger = new Logger();

    public static class Logger {
        public void logDuration(int code, long durationMillis) {
        }

        public void logEvent(int code, long durationMillis, Object first, Object second, String message) {
        }
    }
}

// Stand-in for Play services' telemetry callback.
package events;

public interface EventSink {
    void reportDuration(int code, long startMillis);

    void reportFailure(String message, long startMillis, int code);
}

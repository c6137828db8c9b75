// Stand-in for Google datatransport's LogEventDropped.Reason (metrics.DropReason).
package metrics;

public enum DropReason {
    MAX_RETRIES_REACHED
}

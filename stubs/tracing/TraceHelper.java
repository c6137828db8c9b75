// Stand-in for androidx.tracing's trace level flag.
package tracing;

public final class TraceHelper {
    public static int level;
}

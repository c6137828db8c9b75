// Stand-in for a Firebase serial executor's pending task slot (not served).
package component;

public final class ReportExecutor {
    public Runnable runnable;
}

// Stand-in for the PDF library's version check; there is nothing to check.
package metrics;

public final class VersionCheck {
    public static void run() {
    }
}

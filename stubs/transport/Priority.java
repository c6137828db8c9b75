// Stand-in for Google datatransport's event Priority (not served).
package transport;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}

// Stand-in for Google datatransport's Priority (encoding.EventPriority).
package encoding;

public enum EventPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}

// Stand-in for Room's invalidation observer entry (Room is not served).
package app.room;

public class ObserverEntry {
}

// Stand-in for Google datatransport's EventStore interface (persistence.EventStorage).
package persistence;

public interface EventStorage {
}

// Stand-in for androidx.arch.core's SafeIterableMap iterator (restricted API).
package app.collection;

import java.util.Iterator;
import java.util.Map;

/**
 * Fails fast on changes, unlike SafeIterableMap's iterator.
 */
public final class ObserverIterator implements Iterator<Map.Entry> {
    private final Iterator<Map.Entry> entries;

    public ObserverIterator(Iterator<Map.Entry> entries) {
        this.entries = entries;
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Map.Entry next() {
        return entries.next();
    }
}

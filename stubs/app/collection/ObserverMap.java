// Stand-in for androidx.arch.core's SafeIterableMap (restricted API).
package app.collection;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Edits mid-iteration throw, unlike SafeIterableMap.
 */
public final class ObserverMap {
    public final Map<Object, Object> entries = new LinkedHashMap<>();

    public ObserverIterator iterator() {
        return new ObserverIterator((java.util.Iterator) entries.entrySet().iterator());
    }
}

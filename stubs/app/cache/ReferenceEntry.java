// Stand-in for a cache entry held by a weak reference (library internal).
package app.cache;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public class ReferenceEntry extends WeakReference<Object> {
    public ReferenceEntry(Object referent, ReferenceQueue<Object> queue) {
        super(referent, queue);
    }
}

// Shim for androidx.collection.ArraySet (G.g_2): a set backed by the served ArraySet.
package G;

import androidx.collection.ArraySet;

import java.util.AbstractSet;
import java.util.Iterator;

public final class g_2 extends AbstractSet<Object> {
    public final ArraySet<Object> set;

    public g_2(int capacity) {
        this.set = new ArraySet<>(capacity);
    }

    @Override
    public boolean add(Object value) {
        return set.add(value);
    }

    @Override
    public Iterator<Object> iterator() {
        return set.iterator();
    }

    @Override
    public int size() {
        return set.size();
    }
}

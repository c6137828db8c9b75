// Shim for androidx.lifecycle.viewmodel.CreationExtras (A0.c_2): wraps the served extras; entries put in x take precedence.
package A0;

import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.LinkedHashMap;

public final class c_2 extends CreationExtras {
    public final CreationExtras extras;
    public final LinkedHashMap<Object, Object> x = new LinkedHashMap<>();

    public c_2(CreationExtras extras) {
        this.extras = extras;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T get(CreationExtras.Key<T> key) {
        return x.containsKey(key) ? (T) x.get(key) : extras.get(key);
    }
}

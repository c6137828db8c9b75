// Shim for androidx.lifecycle.ViewModelStore (androidx.lifecycle.W_2): a is a map view that reads and writes the served store.
package androidx.lifecycle;

import java.util.LinkedHashMap;

public final class W_2 {
    public final ViewModelStore store;
    public final LinkedHashMap<String, ViewModel> a;

    public W_2(ViewModelStore store) {
        this.store = store;
        this.a = new LinkedHashMap<String, ViewModel>() {
            @Override
            public ViewModel get(Object key) {
                return store.get((String) key);
            }

            /** The served store clears the model it replaces, so no old model is handed back. */
            @Override
            public ViewModel put(String key, ViewModel value) {
                store.put(key, value);
                return null;
            }
        };
    }
}

// Stand-in for Firebase Crashlytics' rollout/entry store (not served): keeps the last list per key.
package storage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class EntryStore {
    public final Map<String, List> entries = new HashMap<>();

    public synchronized void writeEntries(String key, List list) {
        entries.put(key, list);
    }
}

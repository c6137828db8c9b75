// Stand-in for a library's cleared-reference collector (internal): drops entries whose referent is gone.
package app.binding;

import java.lang.ref.ReferenceQueue;
import java.util.HashSet;
import java.util.Set;

import app.cache.ReferenceEntry;

public class LanguageBinding {
    public final ReferenceQueue<Object> queue = new ReferenceQueue<>();
    public final Set<ReferenceEntry> entries = new HashSet<>();

    public synchronized void processEntry(ReferenceEntry entry) {
        entries.remove(entry);
    }
}

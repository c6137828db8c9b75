// Stand-in for Firebase Crashlytics' serialized keys writer (not served).
package crashkeys;

import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public final class PendingKeysWriter {
    public final AtomicReference pendingWrite = new AtomicReference();
    public final AtomicMarkableReference keysMap = new AtomicMarkableReference(new KeysMap(), false);
    public Object sessionRef;
    public boolean internal;
}

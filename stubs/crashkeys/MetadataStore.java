// Stand-in for Firebase Crashlytics' metadata store (not served): crash keys go nowhere.
package crashkeys;

import java.util.Map;

public final class MetadataStore {
    public void writeKeys(String sessionId, Map<String, String> keys, boolean internal) {
    }
}

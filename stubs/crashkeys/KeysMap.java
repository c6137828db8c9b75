// Stand-in for Firebase Crashlytics' custom keys map (not served).
package crashkeys;

import java.util.HashMap;
import java.util.Map;

public final class KeysMap {
    public final Map<String, String> keys = new HashMap<>();
}

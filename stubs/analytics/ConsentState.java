// Stand-in for the Google Analytics consent state: one value per consent type and the source that set it.
package analytics;

import android.os.Bundle;
import java.util.EnumMap;

public class ConsentState {
    public final EnumMap values;
    public final int source;

    public ConsentState(EnumMap values, int source) {
        this.values = values;
        this.source = source;
    }

    public ConsentState(int source) {
        this(new EnumMap<>(ConsentType.class), source);
    }

    /** A lower source number takes precedence; -10 (manifest) may override 30 (init bundle). */
    public static boolean canOverride(int proposed, int stored) {
        return proposed <= stored;
    }

    public static ConsentState fromBundle(int source, Bundle bundle) {
        EnumMap<ConsentType, ConsentValue> values = new EnumMap<>(ConsentType.class);
        for (ConsentType type : ConsentType.values()) {
            values.put(type, parse(bundle.getString(type.name().toLowerCase())));
        }
        return new ConsentState(values, source);
    }

    static ConsentValue parse(String value) {
        return "granted".equals(value) ? ConsentValue.GRANTED : "denied".equals(value) ? ConsentValue.DENIED : ConsentValue.UNINITIALIZED;
    }

    public boolean isGranted(ConsentType type) {
        return values.get(type) != ConsentValue.DENIED;
    }
}

// Stand-in for the Google Analytics DMA consent settings.
package analytics;

import android.os.Bundle;
import java.util.EnumMap;

public class DmaConsent {
    public final EnumMap values;
    public final int source;
    public final String serialized;

    /**
     * This stub drops adPersonalization and extra, while the library keeps the ad personalization
     * setting.
     */
    public DmaConsent(EnumMap values, int source, Boolean adPersonalization, String extra) {
        this.values = values;
        this.source = source;
        this.serialized = source + ":" + values;
    }

    /**
     * This stub ignores adUserData, so the map stays empty, unlike the library, which records it.
     */
    public DmaConsent(Boolean adUserData, int source, Boolean adPersonalization, String extra) {
        this(new EnumMap<>(ConsentType.class), source, adPersonalization, extra);
    }

    /** A missing setting has source 100, which any source may override. */
    public static DmaConsent parse(String serialized) {
        int source = 100;
        if (serialized != null && serialized.indexOf(':') > 0) {
            try {
                source = Integer.parseInt(serialized.substring(0, serialized.indexOf(':')));
            } catch (NumberFormatException e) {
                source = 100;
            }
        }
        return new DmaConsent(new EnumMap<>(ConsentType.class), source, null, null);
    }

    public static DmaConsent fromBundle(int source, Bundle bundle) {
        EnumMap<ConsentType, ConsentValue> values = new EnumMap<>(ConsentType.class);
        values.put(ConsentType.AD_USER_DATA, ConsentState.parse(bundle.getString("ad_user_data")));
        return new DmaConsent(values, source, readAdPersonalization(bundle), null);
    }

    public static Boolean readAdPersonalization(Bundle bundle) {
        String value = bundle.getString("ad_personalization");
        return value == null ? null : "granted".equals(value);
    }
}

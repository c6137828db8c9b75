// Stand-in for the Facebook SDK's anonymous device id: a random id kept in the app's preferences.
package eventlog;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.UUID;

public final class EventLogger {
    public static String getAnonymousAppDeviceId(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0);
        String id = preferences.getString("anonymousAppDeviceGUID", null);
        if (id == null) {
            id = "XZ" + UUID.randomUUID();
            preferences.edit().putString("anonymousAppDeviceGUID", id).apply();
        }
        return id;
    }
}

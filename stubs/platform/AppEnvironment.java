// Stand-in for the Play services instant-app check; this app is never an instant app.
package platform;

import android.content.Context;

public final class AppEnvironment {
    public static boolean isInstantApp(Context context) {
        return false;
    }
}

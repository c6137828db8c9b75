// Stand-in for Firebase's RemoteConfigComponent (g6.i_2): a() is the default FirebaseRemoteConfig.
package g6;

import android.content.Context;

public final class i_2 {
    private final Context context;
    private b_2 defaultConfig;

    public i_2(Context context) {
        this.context = context;
    }

    public synchronized b_2 a() {
        if (defaultConfig == null) {
            defaultConfig = new b_2(context);
        }
        return defaultConfig;
    }
}

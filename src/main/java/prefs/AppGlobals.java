package prefs;

import android.content.SharedPreferences;

/**
 * The app's shared preferences, set up once by MyApplication. Other instances carry an owner
 * (host) or an app id for the components that create them.
 */
public final class AppGlobals {
    public static AppGlobals instance;
    public SharedPreferences preferences;
    public Object host;
    public String appId;
    public int kind;

    public AppGlobals() {
    }

    public AppGlobals(int kind) {
        this.kind = kind;
    }

    public AppGlobals(Object host) {
        this.host = host;
    }
}

// Stand-in for the Facebook SDK crash shield (also app.crash.CrashShield and app.shield.CrashShield): nothing is flagged as crashing and a caught throwable is only logged.
package safety;

import android.util.Log;

public final class CrashShield {
    public static boolean isObjectCrashing(Object o) {
        return false;
    }

    public static boolean isCrashing(Object o) {
        return false;
    }

    public static boolean isShielded(Object o) {
        return false;
    }

    public static void handleThrowable(Object o, Throwable throwable) {
        Log.w("CrashShield", throwable);
    }

    public static void reportCrash(Object o, Throwable throwable) {
        handleThrowable(o, throwable);
    }
}

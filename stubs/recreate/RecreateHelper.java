// Stand-in for androidx.core.app.ActivityRecreator's reflective hooks (package-private in core,
// so not reachable): looks up the same ActivityThread members.
package recreate;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class RecreateHelper {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Class threadClass = find("android.app.ActivityThread");
    public static final Field threadField = field(Activity.class, "mMainThread");
    public static final Field tokenField = field(Activity.class, "mToken");
    public static final Method callbackMethod = method("performStopActivity", android.os.IBinder.class, boolean.class, String.class);
    public static final Method fallbackMethod = method("performStopActivity", android.os.IBinder.class, boolean.class);
    /**
     * This is looked up on every SDK level. ActivityRecreator looks it up only on the Android
     * versions that need a relaunch call, and leaves it null elsewhere.
     */
    public static final Method relaunchMethod = method("requestRelaunchActivity", android.os.IBinder.class, java.util.List.class,
            java.util.List.class, int.class, boolean.class, android.content.res.Configuration.class,
            android.content.res.Configuration.class, boolean.class, boolean.class);

    private RecreateHelper() {
    }

    private static Class find(String name) {
        try {
            return Class.forName(name);
        } catch (Throwable t) {
            return null;
        }
    }

    private static Field field(Class owner, String name) {
        try {
            Field f = owner.getDeclaredField(name);
            f.setAccessible(true);
            return f;
        } catch (Throwable t) {
            return null;
        }
    }

    private static Method method(String name, Class... types) {
        if (threadClass == null) {
            return null;
        }
        try {
            Method m = threadClass.getDeclaredMethod(name, types);
            m.setAccessible(true);
            return m;
        } catch (Throwable t) {
            return null;
        }
    }
}

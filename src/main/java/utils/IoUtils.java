package utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.Closeable;
import java.util.HashMap;
import java.util.Map;

/**
 * Kotlin runtime helpers (handed on to the stdlib) and the permission answers the screens
 * remember: recordResult notes, for each permission, whether it stayed denied and whether the
 * system still offers a rationale, which tells "ask again" from "only the settings page helps".
 */
public final class IoUtils {
    private static final Map<String, Boolean> deniedWithRationale = new HashMap<>();

    private IoUtils() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public static synchronized void recordResult(Activity activity, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                deniedWithRationale.remove(permission);
            } else {
                deniedWithRationale.put(permission, ActivityCompat.shouldShowRequestPermissionRationale(activity, permission));
            }
        }
    }

    /** True when any of the permissions was denied at its last request. */
    public static synchronized boolean wasDenied(String[] permissions) {
        for (String permission : permissions) {
            if (deniedWithRationale.containsKey(permission)) {
                return true;
            }
        }
        return false;
    }

    /** True when a denied permission may still be asked for, after explaining why. */
    public static synchronized boolean shouldShowRationale(String[] permissions) {
        for (String permission : permissions) {
            if (Boolean.TRUE.equals(deniedWithRationale.get(permission))) {
                return true;
            }
        }
        return false;
    }

    /** True when a denied permission can no longer be requested, only granted in settings. */
    public static synchronized boolean shouldOpenSettings(String[] permissions) {
        for (String permission : permissions) {
            if (Boolean.FALSE.equals(deniedWithRationale.get(permission))) {
                return true;
            }
        }
        return false;
    }
}

// Stand-in for Firebase Crashlytics' stream helper (CommonUtils.closeOrLog): not served.
package streams;

import android.util.Log;

import java.io.Closeable;
import java.io.IOException;

public final class StreamUtils {
    private StreamUtils() {
    }

    public static void closeQuietly(Closeable closeable, String message) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", message, e);
        }
    }
}

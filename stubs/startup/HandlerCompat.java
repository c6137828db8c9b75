// Shim for androidx.core.os.HandlerCompat (served).
package startup;

import android.os.Handler;
import android.os.Looper;

public final class HandlerCompat {
    public static Handler createHandler(Looper looper) {
        return androidx.core.os.HandlerCompat.createAsync(looper);
    }
}

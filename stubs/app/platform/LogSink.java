// Stand-in for OkHttp's okhttp3.internal.platform.Platform logger (app.platform.LogSink): leak warnings go to the Android log.
package app.platform;

import android.util.Log;

public final class LogSink {
    public static final LogSink logger = new LogSink();

    public void log(String message, Object callStack) {
        Log.w("OkHttp", message, callStack instanceof Throwable ? (Throwable) callStack : null);
    }
}

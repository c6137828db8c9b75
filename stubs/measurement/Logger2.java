// Stand-in for Google Analytics for Firebase's logger (Play services measurement, not served): writes to logcat.
package measurement;

import android.util.Log;

public class Logger2 {
    public final Channel infoLogger = new Channel(Log.INFO);
    public final Channel infoLog = infoLogger;
    public final Channel warn = new Channel(Log.WARN);
    public final Channel warnLog = warn;
    public final Channel warnings = warn;
    public final Channel deleted = new Channel(Log.VERBOSE);

    /** One log level; values are appended to the message. */
    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "FA", message);
        }

        public void log(Object value, String message) {
            log(message + ": " + value);
        }

        public void log(Object first, Object second, String message) {
            log(message + ": " + first + ", " + second);
        }

        public void report(Object value, String message) {
            log(value, message);
        }
    }
}

// Shim for androidx.work.Logger.
package work;

import androidx.work.Logger;

public final class WorkLogger {
    public static WorkLogger get() {
        return new WorkLogger();
    }

    public static WorkLogger getInstance() {
        return get();
    }

    public void warn(String tag, String message) {
        Logger.get().warning(tag, message);
    }

    public void warn(String tag, String message, Throwable[] causes) {
        // Only the first cause is passed on.
        Logger.get().warning(tag, message, causes.length > 0 ? causes[0] : null);
    }

    public void debug(String tag, String message) {
        Logger.get().debug(tag, message);
    }
}

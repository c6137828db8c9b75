// Stand-in for one Google Analytics measurement log level; messages go nowhere.
package logging;

public class LogChannel {
    public void log(String message) {
    }

    public void logWithArg(Object arg, String message) {
    }

    public void logWithArgs(Object first, Object second, String message) {
    }
}

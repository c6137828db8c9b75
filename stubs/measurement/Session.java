// Stand-in for the Google Analytics upload session: its config, counters, route and logger.
package measurement;

public class Session {
    public final AppConfig appConfig = new AppConfig();
    public final Object triggerStats = new Object();
    public CountStore countStore;
    public RouteHelper routeHelper;
    public Logger2 logger;

    public static void checkStore(Object store) {
        check(store);
    }

    public static void checkHelper(Object helper) {
        check(helper);
    }

    public static void checkLogger(Object logger) {
        check(logger);
    }

    private static void check(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}

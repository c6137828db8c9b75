// Stand-in for Google datatransport's TransportRuntime (not served): scheduled events go nowhere.
package delivery;

public final class TransportRuntime {
    private static final TransportRuntime INSTANCE = new TransportRuntime();
    public final Scheduler scheduler = new Scheduler();

    public static TransportRuntime getInstance() {
        return INSTANCE;
    }

    /** Takes events for upload; with no backend they are dropped. */
    public static final class Scheduler {
        public void schedule(Object event, int attempt) {
        }
    }
}

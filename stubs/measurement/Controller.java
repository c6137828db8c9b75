// Stand-in for the Google Analytics upload controller that owns the upload components; nothing is uploaded.
package measurement;

public class Controller {
    public String appId;
    public Object appGlobals;
    public EventDatabase eventDatabase;
    public EventJob eventJob;
    public WorkerSetup workerSetup;
    public NoOpClickListener clickListener;
    public ReceiverSetup receiverSetup;
    public Initializer initializer;
    public GlideTarget glideTarget;
    public int expectedComponents;
    public int initializedComponents;
    public boolean initialized;
    private final AppConfig appConfig = new AppConfig();
    private final Logger2 logger = new Logger2();
    private final TaskExecutor taskExecutor = new TaskExecutor();
    private final Object clock = new Object();

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
    }

    public TaskExecutor getTaskExecutor() {
        return taskExecutor;
    }

    public AppConfig getAppConfig() {
        return appConfig;
    }

    public Logger2 getLogger() {
        return logger;
    }

    public Object getClock() {
        return clock;
    }

    public void finishInit() {
    }

    public static class TaskExecutor {
        public void checkThread() {
        }
    }
}

// Stand-in for the Google Analytics measurement session that holds its components; it uploads nothing.
package analytics;

import android.content.Context;
import java.util.concurrent.atomic.AtomicInteger;

public class Session {
    public Context context;
    public String resourcePackageName;
    public String customAppId;
    public String origin;
    public AnalyticsSettings settings;
    public WorkerThread worker;
    public Logger logger = new Logger();
    public PlatformInfo platformInfo;
    public AppIdentity identity;
    public DataStore dataStore;
    public ServiceClient serviceClient;
    public Utils utils;
    public PersistedConfig persistedConfig;
    public AnalyticsService service;
    public ActivityTracker activityTracker;
    public final AtomicInteger initializedComponents = new AtomicInteger();
    public int expectedComponents;
    public boolean started;
    public long startTime;
    public final Object clock = new Object();

    public static void ensureReady(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void ensureStoreReady(Object component) {
        ensureReady(component);
    }

    public static void ensureServiceReady(Object component) {
        ensureReady(component);
    }

    /** 3: collection disabled, as nothing is ever collected here. */
    public int collectionState() {
        return 3;
    }

    public boolean isUploadPossible() {
        return false;
    }

    public boolean isMeasurementEnabled() {
        return false;
    }

    public AppIdentity getIdentity() {
        return identity;
    }

    public PersistedConfig getPersistedConfig() {
        return persistedConfig;
    }

    public DataStore getDataStore() {
        return dataStore;
    }

    public ServiceClient getServiceClient() {
        return serviceClient;
    }
}

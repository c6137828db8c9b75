// Stand-in for the Facebook SDK's activity-lifecycle session tracker (not served).
package app.session;

import java.util.concurrent.atomic.AtomicInteger;

public final class SessionTracker {
    public static final String tag = "ActivityLifecycleTracker";
    public static final Object lock = new Object();
    public static final AtomicInteger activeCount = new AtomicInteger();
    public static SessionInfo sessionInfo;
    public static Object sourceInfo;
    public static Object eventConfig;
}

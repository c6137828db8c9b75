// Stand-in for the measurement service host (Play services measurement, not served).
package measurement;

import java.util.concurrent.atomic.AtomicBoolean;

import com.google.android.gms.internal.ads.l1_2;

public class MeasurementHost {
    public final Logger2 logger = new Logger2();
    public final Settings settings = new Settings();
    public final RouteHelper routeHelper = new RouteHelper();
    public boolean isAppBackground;
    public Object session;
    public l1_2 uploader;

    public void checkThread() {
    }

    public Logger2 getLogger() {
        return logger;
    }

    public Settings getSettings() {
        return settings;
    }

    public RouteHelper getRouteHelper() {
        return routeHelper;
    }

    public static final class Settings {
        public final AtomicBoolean backgroundFlag = new AtomicBoolean();
    }
}

// Stand-in for the ad SDK's ad-manager creator; no ad service is reachable, so the holder yields nothing.
package adservice;

import android.os.Bundle;

public class Service2 {
    public Object config;

    public Created newRequest(Object config, Object size, String format, Object adapter, Object listener, int version, Object extra, Bundle options, Object other) {
        return new Created();
    }

    public static class Created {
        public final Holder holder = new Holder();
    }

    public static class Holder {
        public Object obtain() {
            return null;
        }
    }
}

// Stand-in for OkHttp's okhttp3.internal.connection.RealConnection (app.net.RealConnection): the fields the pool copies in app.runner read.
package app.net;

import java.lang.ref.Reference;
import java.net.Socket;
import java.util.ArrayList;

public final class RealConnection {
    /** The destination: route.address.url. */
    public static final class Route {
        public final Address address;

        public Route(Address address) {
            this.address = address;
        }
    }

    public static final class Address {
        public final String url;

        public Address(String url) {
            this.url = url;
        }
    }

    public final Route route;
    public final Socket socket;
    /** Live uses of this connection; a cleared reference is a leak. */
    public final ArrayList<Reference<?>> allocations = new ArrayList<>();
    public boolean leakDetected;
    /** When the last allocation was released. */
    public long idleAtNanos = Long.MAX_VALUE;

    public RealConnection(Route route, Socket socket) {
        this.route = route;
        this.socket = socket;
    }
}

// Stand-in for the Google Analytics lookup of a session's service client.
package clients;

import analytics.ServiceClient;
import analytics.Session;

public final class ServiceClients {
    public static ServiceClient of(Session session) {
        return session.serviceClient;
    }
}

// Stand-in for a Play services client manager (internal, not served): has no clients.
package app.client;

import app.api.ClientConnection;

public class ClientManager {
    public ClientConnection connection;

    public void disconnectClients() {
    }
}

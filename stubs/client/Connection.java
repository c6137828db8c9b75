// Stand-in for the Play services client connection that ProviderHolder shares app-wide (client.Connection): holds the application context it was made for.
package client;

import android.content.Context;

public final class Connection {
    public final Context context;
    public final boolean connected;

    public Connection(Context context, boolean connected) {
        this.context = context;
        this.connected = connected;
    }
}

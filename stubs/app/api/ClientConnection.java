// Stand-in for a Play services API client connection (internal, not served).
package app.api;

import android.util.Log;

public class ClientConnection {
    public void log(String message) {
        Log.d("GoogleApiClient", message);
    }
}

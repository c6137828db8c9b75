// Stand-in for the Google Analytics event listener.
package remote;

import android.os.Bundle;

public interface Listener {
    void onEvent(String appId, String event, Bundle parameters);
}

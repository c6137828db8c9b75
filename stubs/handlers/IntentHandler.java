// Stand-in for the Firebase messaging intent handler (not served).
package handlers;

import android.content.Intent;

public interface IntentHandler {
    void handle(Intent intent);
}

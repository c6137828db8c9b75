// Stand-in for Firebase messaging's pending service intent (not served).
package messaging;

import android.content.Intent;

import executors.ResultSinkImpl;

public final class IntentRequest {
    public final Intent intent;
    public final ResultSinkImpl completion = new ResultSinkImpl();

    public IntentRequest(Intent intent) {
        this.intent = intent;
    }
}

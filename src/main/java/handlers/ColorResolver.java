package handlers;

import android.util.Log;

import C4.d_2;
import C4.s_2;

/** Listener R8 merged under this name; kind 8 reports the outcome of the messaging token request. */
public final class ColorResolver implements d_2 {
    public final int kind;

    public ColorResolver(int kind) {
        this.kind = kind;
    }

    @Override
    public void i(s_2 task) {
        if (!task.task.isSuccessful()) {
            Log.w("FirebaseMessaging", "Fetching FCM registration token failed", task.task.getException());
            return;
        }
        Log.d("FirebaseMessaging", "FCM registration token: " + task.task.getResult());
    }
}

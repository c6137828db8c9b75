// Stand-in for Firebase Cloud Messaging (a service that can't be had): every token request fails.
package com.google.firebase.messaging;

import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FirebaseMessaging {
    public static app.bridge.k k_2;
    private static FirebaseMessaging instance;
    public final Executor f = Executors.newSingleThreadExecutor();

    public static synchronized FirebaseMessaging getInstance(Object app) {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /** Blocking token request; there is no messaging service, so it always fails. */
    public String a() throws IOException {
        throw new IOException("SERVICE_NOT_AVAILABLE");
    }
}

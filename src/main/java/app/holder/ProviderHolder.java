/*
 * Lazily builds one shared Connection and returns that same instance on every later call; locking
 * on INSTANCE keeps concurrent first calls from building two.
 */
package app.holder;

import client.Connection;

import android.content.Context;

public final class ProviderHolder {
    public static final ProviderHolder INSTANCE;
    public Connection instance;

    static {
        ProviderHolder holder = new ProviderHolder();
        holder.instance = null;
        INSTANCE = holder;
    }

    /**
     * Only the first caller's context matters: it decides which Context the Connection is built
     * with, and later calls ignore their argument and return the cached instance.
     */
    public static Connection get(Context context) {
        synchronized (INSTANCE) {
            if (INSTANCE.instance == null) {
                Context appContext = context.getApplicationContext();
                if (appContext == null) {
                    appContext = context;
                }
                INSTANCE.instance = new Connection(appContext, false);
            }
            return INSTANCE.instance;
        }
    }
}

// Stand-in for the ad SDK's deferred query-info task; it reports failure, as there is no ad service.
package runnables;

import adinfo.AdInfoCallback;

public class TypedRunnable implements Runnable {
    public final Object context;
    public final Object request;
    public final AdInfoCallback callback;
    public final int kind;

    public TypedRunnable(Object context, Object request, AdInfoCallback callback, int kind, boolean unused) {
        this.context = context;
        this.request = request;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        callback.onFailure("Ad service unavailable");
    }
}

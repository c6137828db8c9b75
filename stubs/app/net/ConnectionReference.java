// Stand-in for OkHttp's StreamAllocationReference (app.net.ConnectionReference): a weak use of a connection that remembers where it was made.
package app.net;

import java.lang.ref.WeakReference;

public final class ConnectionReference extends WeakReference<Object> {
    public final Object callStack;

    public ConnectionReference(Object referent, Object callStack) {
        super(referent);
        this.callStack = callStack;
    }
}

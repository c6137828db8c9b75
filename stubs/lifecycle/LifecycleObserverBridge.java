// Stand-in for Play services' bridge from a host activity's lifecycle to its callbacks (internal).
package lifecycle;

public final class LifecycleObserverBridge {
    public final LifecycleCallbackRegistry callbacks;
    public final Object host;

    public LifecycleObserverBridge(LifecycleCallbackRegistry callbacks, Object host) {
        this.callbacks = callbacks;
        this.host = host;
    }
}

// Stand-in for Firebase components' OptionalProvider (not served): a value provided once.
package providers;

public final class DeferredProvider {
    public static final Object UNSET = new Object();
    public Object provided = UNSET;
    public Object pendingCallback;
}

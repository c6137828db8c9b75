// Stand-in for a Play services callback wrapper around a camera-permission handler.
package wrappers;

public class CallbackWrapper {
    public final Object handler;
    public final int kind;

    public CallbackWrapper(Object handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }
}

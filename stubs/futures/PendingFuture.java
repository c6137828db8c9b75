// Stand-in for WorkManager's settable future: set a value or follow another future.
package futures;

public class PendingFuture {
    private Object value;
    private PendingFuture source;

    public void set(Object value) {
        this.value = value;
    }

    public void setFuture(PendingFuture source) {
        this.source = source;
    }

    public Object get() {
        return source != null ? source.get() : value;
    }
}

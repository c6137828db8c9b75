// Shim: reaches LiveData's package-private pending-value state (served LiveData) for the merged copy of its post-value task.
package androidx.lifecycle;

public final class LiveDataAccess {
    public static final Object NOT_SET = LiveData.NOT_SET;

    public static Object dataLock(LiveData liveData) {
        return liveData.mDataLock;
    }

    public static Object pending(LiveData liveData) {
        return liveData.mPendingData;
    }

    public static void setPending(LiveData liveData, Object value) {
        liveData.mPendingData = value;
    }

    public static void setValue(LiveData liveData, Object value) {
        liveData.setValue(value);
    }
}

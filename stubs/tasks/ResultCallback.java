// Stand-in for Play services' SuccessContinuation, in the form the merged holder uses.
package tasks;

import com.google.android.gms.tasks.Task;

public interface ResultCallback {
    Task then(Object result);
}

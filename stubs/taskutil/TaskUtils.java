// Shim for Play services' Tasks.whenAll and Tasks.forResult.
package taskutil;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.List;

public final class TaskUtils {
    public static Task whenAll(List tasks) {
        return Tasks.whenAll(tasks);
    }

    public static Task completed(Object result) {
        return Tasks.forResult(result);
    }
}

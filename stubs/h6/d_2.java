// Stand-in for Firebase's fetch step (h6.d_2): there is no remote config server, so every fetch fails and the defaults stay.
package h6;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.Map;

public final class d_2 implements Continuation<Object, Task<Object>> {
    public final g_2 handler;
    public final long minimumFetchInterval;
    public final Map<String, String> headers;

    public d_2(g_2 handler, long minimumFetchInterval, Map<String, String> headers) {
        this.handler = handler;
        this.minimumFetchInterval = minimumFetchInterval;
        this.headers = headers;
    }

    @Override
    public Task<Object> then(Task<Object> cached) {
        return Tasks.forException(new IOException("No remote config server"));
    }
}

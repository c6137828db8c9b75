// Stand-in for Firebase's ConfigFetchHandler (h6.g_2): i is the default minimum fetch interval, e the cache of fetched configs (always empty here).
package h6;

import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class g_2 {
    public static final long i = 43200L;
    public final Executor c;
    public final Cache e = new Cache();
    public final j_2 g;
    public final Map<String, String> h = new HashMap<>();

    public g_2(Executor executor, j_2 metadata) {
        this.c = executor;
        this.g = metadata;
    }

    public static final class Cache {
        public C4.s_2 b() {
            return new C4.s_2(Tasks.forResult(null));
        }
    }
}

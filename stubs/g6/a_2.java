// Stand-in for FirebaseRemoteConfig's activate step (g6.a_2): nothing fetched is ever newer than the defaults, so nothing is activated.
package g6;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class a_2 implements SuccessContinuation<Object, Object> {
    public final b_2 config;

    public a_2(b_2 config) {
        this.config = config;
    }

    @Override
    public Task<Object> then(Object fetched) {
        return Tasks.forResult(Boolean.FALSE);
    }
}

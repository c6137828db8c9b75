// Stand-in for a wrapper holding a bundle result callback.
package callbacks;

import android.os.Bundle;

public class CallbackWrapper {
    public Callback callback;

    public interface Callback {
        void onResult(Bundle result);
    }
}

// Shim for androidx.activity.result.ActivityResultCallback (app.result.b_2): b(result) is onActivityResult.
package app.result;

import androidx.activity.result.ActivityResultCallback;

public interface b_2 extends ActivityResultCallback<Object> {
    void b(Object result);

    @Override
    default void onActivityResult(Object result) {
        b(result);
    }
}

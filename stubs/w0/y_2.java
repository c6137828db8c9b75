// Shim for androidx.fragment.app.FragmentActivity (w0.y_2): the served AppCompatActivity, itself a FragmentActivity, so activities built on it keep AppCompat. D() is getSupportFragmentManager, x_3 the lifecycle registry, q() the view-model store.
package w0;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.W_2;
import androidx.lifecycle.v_2;

public class y_2 extends AppCompatActivity {
    public final v_2 x_3 = new v_2(getLifecycle());

    public final K_2 D() {
        return new K_2(getSupportFragmentManager());
    }

    public final W_2 q() {
        return new W_2(getViewModelStore());
    }
}

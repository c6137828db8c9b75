// Shim for androidx.appcompat.app.AppCompatActivity (j.g_2); C(callback, contract) is registerForActivityResult.
package j;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;

import app.result.h_2;

public class g_2 extends w0.y_2 {
    /**
     * The callback comes first here, the reverse of registerForActivityResult's argument order.
     */
    public final h_2 C(ActivityResultCallback callback, ActivityResultContract contract) {
        return new h_2(registerForActivityResult(contract, callback));
    }
}

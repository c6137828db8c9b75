// Stand-in for a Play services callback that receives a permission-result status message.
package callbacks;

import com.google.android.gms.internal.measurement.J1_2;

public interface CameraCallback {
    void onPermissionResult(J1_2 message);
}

// Stand-in for a Play services callback that receives a status message.
package camera;

import com.google.android.gms.internal.measurement.J1_2;

public interface CameraCallback {
    default void handle(J1_2 message) {
    }
}

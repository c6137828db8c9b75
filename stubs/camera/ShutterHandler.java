// Stand-in for the camera source's PictureStartCallback (camera.ShutterHandler); no shutter callback is given, so it does nothing.
package camera;

import android.hardware.Camera;

public final class ShutterHandler implements Camera.ShutterCallback {
    @Override
    public void onShutter() {
    }
}

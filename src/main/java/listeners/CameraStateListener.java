package listeners;

import camera.CaptureCallback;

/** The capture screen's camera callbacks (auto-focus, the captured picture) and its title strip's selection. */
public interface CameraStateListener extends CaptureCallback {
    default void onItemSelected(int position) {
    }
}

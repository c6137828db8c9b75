package listeners;

import camera.CaptureCallback;

/** The capture screen's camera callbacks: auto-focus and the captured picture. */
public interface CameraStateListener extends CaptureCallback {
}

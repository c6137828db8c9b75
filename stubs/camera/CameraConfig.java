// Stand-in for the Mobile Vision CameraSource that the capture screen drives (camera.CameraConfig): it opens the device camera with no preview surface, so the preview shows nothing; capture goes through the device's takePicture.
package camera;

import android.hardware.Camera;

import java.io.IOException;
import java.util.List;

public final class CameraConfig {
    /** The open device camera, or null while stopped. */
    public static Camera camera;
    public final Object lock = new Object();
    public CameraSourceHolder sourceHolder;
    private String flashMode = "off";

    public void start() throws IOException {
        synchronized (lock) {
            if (camera != null) {
                return;
            }
            try {
                camera = Camera.open();
            } catch (RuntimeException e) {
                throw new IOException("Could not open the camera", e);
            }
            if (camera == null) {
                throw new IOException("No back-facing camera");
            }
            applyFlashMode();
            camera.startPreview();
        }
    }

    public void stop() {
        synchronized (lock) {
            if (camera != null) {
                camera.stopPreview();
                camera.release();
                camera = null;
            }
        }
    }

    public void setFlashMode(String mode) {
        synchronized (lock) {
            flashMode = mode;
            if (camera != null) {
                applyFlashMode();
            }
        }
    }

    private void applyFlashMode() {
        Camera.Parameters parameters = camera.getParameters();
        List<String> supported = parameters.getSupportedFlashModes();
        if (supported != null && supported.contains(flashMode)) {
            parameters.setFlashMode(flashMode);
            camera.setParameters(parameters);
        }
    }
}

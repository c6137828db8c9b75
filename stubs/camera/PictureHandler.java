// Stand-in for the camera source's PictureDoneCallback (camera.PictureHandler): hands the device's JPEG bytes to the capture callback, then resumes the preview.
package camera;

import android.hardware.Camera;

public final class PictureHandler implements Camera.PictureCallback {
    public final CameraConfig source;
    public CaptureCallback callback;

    public PictureHandler(CameraConfig source) {
        this.source = source;
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
        if (callback != null) {
            callback.onPictureTaken(data);
        }
        synchronized (source.lock) {
            if (CameraConfig.camera != null) {
                CameraConfig.camera.startPreview();
            }
        }
    }
}

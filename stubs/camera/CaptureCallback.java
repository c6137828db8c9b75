// Stand-in for the camera source's PictureCallback (camera.CaptureCallback): receives the JPEG bytes of a capture.
package camera;

public interface CaptureCallback extends CameraCallback {
    void onPictureTaken(byte[] data);
}

// Stand-in for the camera source's auto-focus hookup (camera.CameraSourceHolder): keeps the callback the capture screen hands it.
package camera;

public final class CameraSourceHolder {
    public final CameraCallback callback;

    public CameraSourceHolder(CameraCallback callback) {
        this.callback = callback;
    }
}

// Stand-in for the camera preview's focus listener (app.camera.CameraPreviewCallback); the stand-in preview reports no focus changes.
package app.camera;

public interface CameraPreviewCallback {
}

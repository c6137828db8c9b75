// Shim for the action a camera extension session processor runs on its session (androidx.camera.extensions.internal.sessionprocessor.d_2); CameraX extensions are not served.
package androidx.camera.extensions.internal.sessionprocessor;

public interface d_2 {
    void a(Object session);
}

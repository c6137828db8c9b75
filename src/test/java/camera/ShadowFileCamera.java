// Stand-in for the device camera under Robolectric (android.hardware.Camera): a capture hands the JPEG callback the bytes of the image file named by the system property camera.picture; with no property set, no picture arrives.
package camera;

import android.hardware.Camera;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;

@Implements(Camera.class)
public class ShadowFileCamera extends ShadowCamera {
    public static final String PICTURE_PROPERTY = "camera.picture";

    @RealObject
    private Camera camera;

    @Implementation
    protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw,
            Camera.PictureCallback postview, Camera.PictureCallback jpeg) {
        if (shutter != null) {
            shutter.onShutter();
        }
        String path = System.getProperty(PICTURE_PROPERTY);
        if (jpeg == null || path == null) {
            return;
        }
        try {
            jpeg.onPictureTaken(Files.readAllBytes(Paths.get(path)), camera);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}

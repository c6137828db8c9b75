// Stand-in for the camera preview view (com.example.test.Ui.Common.Camera.CameraSourcePreview): starts its camera source when asked and shows nothing.
package com.example.test.Ui.Common.Camera;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.camera.CameraPreviewCallback;

import camera.CameraConfig;

import java.io.IOException;

public class CameraSourcePreview extends FrameLayout {
    public CameraConfig cameraSource;
    public boolean startRequested;
    public CameraPreviewCallback focusListener;

    public CameraSourcePreview(Context context) {
        super(context);
    }

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts the source once a start was requested; the callback is not used by this stand-in. */
    public void start(Object callback) throws IOException {
        if (startRequested && cameraSource != null) {
            cameraSource.start();
            startRequested = false;
        }
    }

    public void setOnFocusChangedListener(CameraPreviewCallback listener) {
        this.focusListener = listener;
    }
}

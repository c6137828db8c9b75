/*
 * Resizes the editor's preview container to the largest box with the image's aspect ratio that
 * fits inside its current size. It then posts a TaskRunnable with code 12 on the container, to run
 * after the new layout.
 */
package app.docscanner.ui;

import android.view.ViewGroup;

import app.background.TaskRunnable;

import com.example.test.Activity.Document.ViewDocumentsActivity;

public final class PreviewResizeRunnable implements Runnable {
    public final ViewDocumentsActivity activity;
    public final int imageWidth;
    public final int imageHeight;

    public PreviewResizeRunnable(ViewDocumentsActivity viewDocumentsActivity, int i, int i2) {
        this.activity = viewDocumentsActivity;
        this.imageWidth = i;
        this.imageHeight = i2;
    }

    public final void run() {
        ViewDocumentsActivity viewDocumentsActivity = this.activity;
        int width = viewDocumentsActivity.editorBinding.previewContainer.getWidth();
        int height = viewDocumentsActivity.editorBinding.previewContainer.getHeight();
        // A zero width or height means the container has no size yet, so nothing changes and
        // nothing is posted.
        if (width != 0 && height != 0) {
            // Fit the image's aspect ratio inside the container
            float f = ((float) this.imageWidth) / ((float) this.imageHeight);
            // Example: a 2000x1000 image (ratio 2) in a 600x600 container is wider than the box,
            // so height becomes round(600 / 2) = 300, giving 600x300. A 1000x2000 image instead
            // gets width round(600 * 0.5) = 300.
            if (f > (((float) width) * 1.0f) / (((float) height) * 1.0f)) {
                height = Math.round(((float) width) / f);
            } else {
                width = Math.round(((float) height) * f);
            }
            ViewGroup.LayoutParams layoutParams = viewDocumentsActivity.editorBinding.previewContainer.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            viewDocumentsActivity.editorBinding.previewContainer.setLayoutParams(layoutParams);
            viewDocumentsActivity.editorBinding.previewContainer.requestLayout();
            viewDocumentsActivity.editorBinding.previewContainer.post(new TaskRunnable(viewDocumentsActivity, 12));
        }
    }
}

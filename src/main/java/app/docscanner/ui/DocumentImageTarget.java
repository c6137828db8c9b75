/*
 * Receives a decoded bitmap from an image request and shows it in the document editor's preview
 * image. After showing it, it posts a DispatchRunnable carrying the bitmap on a new Handler, so
 * the follow-up work runs on a later pass of this thread's loop. The size it reports is fixed at
 * construction, and the remaining lifecycle callbacks do nothing.
 */
package app.docscanner.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import com.bumptech.glide.request.Request;
import com.example.test.Activity.Document.ViewDocumentsActivity;

import requests.ImageRequest;
import targets.ImageTarget;
import transitions.ImageTransition;
import sizing.SizeValidator;
import app.measurement.tasks.DispatchRunnable;

public final class DocumentImageTarget implements ImageTarget {
    /**
     * The request library sets and reads this field through setRequest and getRequest.
     */
    public ImageRequest request;
    public final ViewDocumentsActivity activity;
    public final int width;
    public final int height;

    public DocumentImageTarget(ViewDocumentsActivity viewDocumentsActivity) {
        this.activity = viewDocumentsActivity;
        // Integer.MIN_VALUE is the value Glide uses for Target.SIZE_ORIGINAL, the source's own
        // size, which the error message names as allowed.
        int i = Integer.MIN_VALUE;
        if (!SizeValidator.isValidSize(i, i)) {
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: " + i + " and height: " + i);
        }
        this.width = i;
        this.height = i;
    }

    public final void onResourceReady(Object obj, ImageTransition imageTransition) {
        Bitmap bitmap = (Bitmap) obj;
        this.activity.editorBinding.previewImage.setImageBitmap(bitmap);
        // new Handler() binds to the calling thread's looper, so this method must run on a thread
        // that has one.
        new Handler().post(new DispatchRunnable(this, bitmap, 4, false));
    }

    public final void onLoadStarted(Drawable drawable) {
    }

    public final void onLoadCleared(Drawable drawable) {
    }

    public final void removeCallback(ImageRequest imageRequest) {
    }

    public final void onDestroy() {
    }

    public final void onStart() {
    }

    public final void onStop() {
    }

    public final Request getRequest() {
        return this.request;
    }

    public final void getSize(ImageRequest imageRequest) {
        // Answers at once with the stored size instead of waiting for a layout pass.
        imageRequest.onSizeReady(this.width, this.height);
    }

    public final void setRequest(ImageRequest imageRequest) {
        this.request = imageRequest;
    }

    public final void onLoadFailed(Drawable drawable) {
    }
}

/*
 * Holds the shared state of one page crop: source bitmap, page, result delegate, options, worker
 * handler, rotation, scale and crop session.
 */
package app.preview;

import android.graphics.Bitmap;
import android.os.Handler;

import app.model.DocumentPage;
import app.model.PageOptions;

public final class CropContext {
    public Bitmap bitmap;
    public DocumentPage page;
    public CropDelegate delegate;
    public PageOptions options;
    public Handler handler;
    public int rotation;
    public float scale;
    public CropSession cropSession;
}

/*
 * Plain holder for one crop task: a handler, a volatile cancel flag, the bitmap and scale, the
 * page and its fragment callback.
 */
package app.crop;

import android.graphics.Bitmap;
import android.os.Handler;

import app.doclist.CropFragment;
import app.model.DocumentPage;

public final class CropTaskState {
    public Handler handler;
    public volatile boolean cancelled;
    public Bitmap bitmap;
    public float scale;
    public DocumentPage item;
    public CropFragment callback;
}

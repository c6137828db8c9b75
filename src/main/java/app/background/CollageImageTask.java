/*
 * Shows a bitmap in the ID-card collage preview activity held by a PreviewState. Every opcode, the
 * default included, casts holder.activity to IDCardPreviewCollageActivity and calls showPreview
 * with the same bitmap, so the opcode value does not change the outcome.
 */
package app.background;

import android.graphics.Bitmap;

import com.example.test.Activity.Document.IDCardPreviewCollageActivity;

public final class CollageImageTask implements Runnable {
    public final int opcode;
    public final PreviewState holder;
    public final Bitmap bitmap;

    public CollageImageTask(PreviewState holder, Bitmap bitmap, int opcode) {
        this.opcode = opcode;
        this.holder = holder;
        this.bitmap = bitmap;
    }
    @Override
    public final void run() {
        // Any opcode value is accepted; a holder whose activity is of another type throws
        // ClassCastException.
        switch (this.opcode) {
            case 0:
                PreviewState ctx = this.holder;
                ((IDCardPreviewCollageActivity) ctx.activity).showPreview(this.bitmap);
                return;
            case 1:
                IDCardPreviewCollageActivity activity = (IDCardPreviewCollageActivity)this.holder.activity;
                Bitmap preview = this.bitmap;
                activity.showPreview(preview);
                return;
            case 2:
                IDCardPreviewCollageActivity activity2 = (IDCardPreviewCollageActivity)this.holder.activity;
                Bitmap previewImage = this.bitmap;
                activity2.showPreview(previewImage);
                return;
            default:
                IDCardPreviewCollageActivity activity3 = (IDCardPreviewCollageActivity)this.holder.activity;
                Bitmap previewBitmap = this.bitmap;
                activity3.showPreview(previewBitmap);
        }

    }

}

/*
 * Animates a crop on the context's handler and then writes the cropped file. Each run below 100
 * adds the session's step, renders a zoomed preview, posts it as a mode 0 result and reschedules
 * itself after intervalMs; a step of 10 gives ten preview frames. The run after that waits for the
 * page's pending save, rotates the original image by the context's rotation, crops it with
 * cropArea and saves it to the temporary folder.
 */
package app.preview;

import android.graphics.Bitmap;

import app.imaging.ImageContext;

import com.example.test.Model.core.ImageEditor;
import com.example.test.Model.core.LocalStorageManager;
import com.example.test.Model.core.PendingObjectManager;
import com.example.test.MyApplication;
import com.garterix.lib.page.detection.ImageProgress;

public final class CropProgressTask implements Runnable {
    public final CropSession session;

    @Override
    public final void run() {
        CropSession s = session;
        int progress = s.progress;
        CropContext ps = s.state;
        if (progress < 100) {
            s.progress = progress + s.step;
            int activityCount = MyApplication.startedActivityCount;
            s.preview = ImageProgress.zoomIn(ImageContext.get(), ps.bitmap, s.rotatedCrop, s.progress, s.active, true);
            ps.handler.post(new RotateResultTask(this, 0));
            ps.handler.postDelayed(s.progressTask, s.intervalMs);
            return;
        }
        PendingObjectManager.waitingForSaving(ps.page.pendingId);
        Bitmap bitmap = LocalStorageManager.get().readImage(ps.page.originalImagePath);
        int rotation = ps.rotation;
        // Only 90, 180 and 270 rotate the bitmap; any other value keeps it as read.
        if (rotation == 90) {
            bitmap = ImageEditor.rotateLeft(bitmap);
        } else if (rotation == 180) {
            bitmap = ImageEditor.rotate180(bitmap);
        } else if (rotation == 270) {
            bitmap = ImageEditor.rotateRight(bitmap);
        }
        LocalStorageManager manager = LocalStorageManager.get();
        LocalStorageManager.Folder folder = LocalStorageManager.Folder.TMP;
        int activityCount = MyApplication.startedActivityCount;
        String path = manager.saveImageToFolder1(folder, ImageProgress.crop(ImageContext.get(), bitmap, s.cropArea, true));
        // An empty path posts a mode 1 result and leaves croppedImagePath unchanged. The final
        // mode 2 result is posted in either case.
        if (path.isEmpty()) {
            ps.handler.post(new RotateResultTask(this, 1));
        } else {
            ps.page.croppedImagePath = path;
        }
        ps.handler.post(new RotateResultTask(this, 2));
    }

    public CropProgressTask(CropSession s) {
        session = s;
    }
}

package tasks;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.example.test.Model.core.LocalStorageManager;
import com.example.test.Model.core.PendingObjectManager;

import java.util.ArrayList;
import java.util.List;

import app.background.DocumentBuildState;
import app.background.TaskRunnable;
import app.crop.ImageProcessor;
import app.model.DocumentPage;
import recreate.RecreateCallbacks;

/**
 * Kind 1 turns each queued book capture of its DocumentBuildState into two pages, then has
 * TaskRunnable 0 show the latest one. Kinds 23 and 24 are the activity recreator's token hand-over
 * and callback removal.
 */
public final class TaskAction implements Runnable {
    public final Object owner;
    public final Object arg;
    public final int kind;

    public TaskAction(Object owner, Object arg, int kind, boolean unused) {
        this.owner = owner;
        this.arg = arg;
        this.kind = kind;
    }

    public TaskAction(Object owner, int kind, Object arg) {
        this(owner, arg, kind, false);
    }

    @Override
    public void run() {
        switch (kind) {
            case 23:
                ((RecreateCallbacks) owner).currentToken = arg;
                return;
            case 24:
                ((Application) owner).unregisterActivityLifecycleCallbacks((RecreateCallbacks) arg);
                return;
            default:
                processBookPages((DocumentBuildState) owner);
        }
    }

    private void processBookPages(DocumentBuildState state) {
        while (true) {
            String original;
            synchronized (state.pendingPages) {
                if (state.pendingPages.isEmpty()) {
                    return;
                }
                original = (String) state.pendingPages.pollLast();
            }
            Bitmap bitmap = BitmapFactory.decodeFile(original);
            if (bitmap == null) {
                continue;
            }
            LocalStorageManager storage = LocalStorageManager.get();
            // As in the documents batch, the first spread of a book starts from an empty temp folder.
            if (state.pages.isEmpty()) {
                storage.clearTmpFolder();
            }
            List pages = ImageProcessor.instance.detectRegions(bitmap, 1);
            Bitmap scaled = ImageProcessor.limitLongSide(bitmap);
            for (Object item : pages) {
                DocumentPage page = (DocumentPage) item;
                page.width = bitmap.getWidth();
                page.height = bitmap.getHeight();
                page.originalImagePath = original;
                page.croppedImagePath = storage.genEmptyImageFile(LocalStorageManager.Folder.TMP);
                page.imagePath = storage.genEmptyImageFile(LocalStorageManager.Folder.SMALL);
                long id = PendingObjectManager.get().genId();
                page.pendingId = id;
                PendingObjectManager.get().add(id);
                storage.saveImage(page.imagePath, scaled, new LocalStorageManager.Config(true));
                // Each half-page's crop waits in the temp folder, in page order, for the filter
                // screen that the book preview's go-on opens.
                storage.saveImage(page.croppedImagePath, ImageProcessor.cropBitmap(bitmap, page.cropRegion));
                PendingObjectManager.get().remove(id);
            }
            synchronized (state.pages) {
                state.pages.addAll(pages);
            }
            state.bitmapBuffer[0] = scaled;
            state.currentBitmap = scaled;
            state.mainHandler.post(new TaskRunnable(this, 0));
        }
    }
}

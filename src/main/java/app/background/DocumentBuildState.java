/*
 * Holds the shared state of a document being built from captured pages: the presenter to update, a
 * display name, handlers for main-thread and background work, and the page queues. TaskRunnable's
 * job 0 reaches such a state through a TaskAction's owner and reads its bitmap, presenter and page
 * count.
 */
package app.background;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.example.test.Activity.Document.DocCreatorActivity;
import com.example.test.Model.core.DocumentManager;
import com.example.test.R;

import analytics.Analytics;
import app.docscanner.ui.BookTabPresenter;
import tasks.TaskAction;

import java.util.ArrayDeque;
import java.util.ArrayList;

public final class DocumentBuildState {
    public final TaskAction task;
    public final int maxPages = 1;
    public final Bitmap[] bitmapBuffer = new Bitmap[maxPages];
    public Handler backgroundHandler;
    /**
     * Starts as null, because the buffer was only just created; element 0 is read once, when
     * fields initialize, and is not read again later.
     */
    public Bitmap currentBitmap = bitmapBuffer[0];
    public final BookTabPresenter viewHolder;
    public final String documentName;
    public String label;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final ArrayDeque pendingPages = new ArrayDeque();
    public final ArrayList pages = new ArrayList();

    public DocumentBuildState(DocCreatorActivity activity, BookTabPresenter viewHolder) {
        this.viewHolder = viewHolder;
        this.documentName = Analytics.formatDocumentName(activity.getResources().getString(R.string.document_preview));
        new DocumentManager(activity);
        ArrayList arrayList = new ArrayList();
        this.task = new TaskAction(this, arrayList, 1, false);
    }
}

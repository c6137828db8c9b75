/*
 * Finishes an image rename in DocumentSortActivity once the media scanner reports the new file. It
 * writes the new name and the scanned path into the item at position, then queues TaskRunnable
 * mode 7 on the UI thread. SaveDocumentClickListener creates it on the image path used below API
 * 29.
 */
package app.docscanner.ui;

import android.media.MediaScannerConnection;
import android.net.Uri;

import app.documents.DocumentListAdapter;
import app.task.TaskRunnable;
import com.example.test.Activity.Document.DocumentSortActivity;
import com.example.test.Model.DocListModel;

import java.util.ArrayList;

public final class RenameScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final DocumentSortActivity activity;
    public final ArrayList items;
    public final int position;
    public final String newName;
    public final DocumentListAdapter adapter;

    public RenameScanListener(DocumentSortActivity activity, ArrayList items, int position, String newName, DocumentListAdapter adapter) {
        this.activity = activity;
        this.items = items;
        this.position = position;
        this.newName = newName;
        this.adapter = adapter;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        int sortDefault = DocumentSortActivity.SORT_DEFAULT;
        this.activity.getClass();
        ((DocListModel) this.items.get(this.position)).setFileName(this.newName);
        ((DocListModel) this.items.get(this.position)).setUri(((DocListModel) this.items.get(this.position)).getUri());
        ((DocListModel) this.items.get(this.position)).setImagePath(path);
        // The model is updated inside the scan callback, and the adapter step is moved to the UI
        // thread with runOnUiThread.
        this.activity.runOnUiThread(new TaskRunnable(this.adapter, 7));
    }
}

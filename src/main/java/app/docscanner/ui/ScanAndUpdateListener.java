/*
 * Finishes a PDF rename once the media scanner reports the new file. It stores the scanned path,
 * and the name of activity.tempFile, in the item at position, then posts a ListUpdateTask on the
 * UI thread. Modes 0 and 1 differ only in the ListUpdateTask mode they pass on.
 * SaveDocumentClickListener uses 1 on API 29 and up and 0 below.
 */
package app.docscanner.ui;

import android.media.MediaScannerConnection;
import android.net.Uri;

import app.documents.DocumentListAdapter;
import com.example.test.Activity.Document.DocumentSortActivity;
import com.example.test.Model.DocListModel;

import java.util.ArrayList;

public final class ScanAndUpdateListener implements MediaScannerConnection.OnScanCompletedListener {
    public final int mode;
    public final DocumentSortActivity activity;
    public final ArrayList items;
    public final int position;
    public final DocumentListAdapter adapter;

    public ScanAndUpdateListener(DocumentSortActivity activity, ArrayList items, int position, DocumentListAdapter adapter, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.items = items;
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        // Mode 0 takes the first case; every other value takes default, which does the same work.
        switch (mode) {
            case 0:
                int sortDefault = DocumentSortActivity.SORT_DEFAULT;
                this.activity.getClass();
                ((DocListModel) this.items.get(this.position)).setImagePath(path);
                ((DocListModel) this.items.get(this.position)).setFileName(this.activity.tempFile.getName());
                // tempFile is read when the callback fires, so it must still point at this
                // rename's target by then.
                this.activity.runOnUiThread(new ListUpdateTask(this.adapter, this.items, 0));
                return;

            default:
                int defaultSort = DocumentSortActivity.SORT_DEFAULT;
                this.activity.getClass();
                ((DocListModel) this.items.get(this.position)).setImagePath(path);
                ((DocListModel) this.items.get(this.position)).setFileName(this.activity.tempFile.getName());
                this.activity.runOnUiThread(new ListUpdateTask(this.adapter, this.items, 1));
                return;
        }

    }
}

/*
 * A runnable that ScanAndUpdateListener posts to the UI thread. It replaces the adapter's
 * documents with the given list, then has the adapter's Holder redraw. Both modes do identical
 * work.
 */
package app.docscanner.ui;

import recycler.Holder;
import app.documents.DocumentListAdapter;
import g8.Preconditions;
import com.example.test.Activity.Document.DocumentSortActivity;

import java.util.ArrayList;

public final class ListUpdateTask implements Runnable {
    public final int mode;
    public final DocumentListAdapter adapter;
    public final ArrayList items;

    public ListUpdateTask(DocumentListAdapter adapter, ArrayList items, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.items = items;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                int sortDefault = DocumentSortActivity.SORT_DEFAULT;
                this.adapter.getClass();
                // The list must be in place before notifyChanged, so the redraw shows the new
                // items. The holder is checked for non-null before that call.
                Preconditions.checkParameter(this.items, "list");
                this.adapter.documents = this.items;
                Holder holder = this.adapter.adapter;
                Preconditions.checkNotNull(holder);
                holder.notifyChanged();
                return;

            default:
                int defaultSort = DocumentSortActivity.SORT_DEFAULT;
                this.adapter.getClass();
                Preconditions.checkParameter(this.items, "list");
                this.adapter.documents = this.items;
                Holder parentHolder = this.adapter.adapter;
                Preconditions.checkNotNull(parentHolder);
                parentHolder.notifyChanged();
                return;
        }

    }
}

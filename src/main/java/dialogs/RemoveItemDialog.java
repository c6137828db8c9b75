package dialogs;

import callbacks.IdCardCallback;

import android.database.DataSetObserver;
import android.os.Bundle;

import app.crop.BooksPreviewNavigator;
import app.crop.PagePreviewNavigator;
import app.preview.AbsBatchPagesPreviewActivity;

import com.example.test.R;
import com.example.test.Activity.PageEditor.BatchBooksPreviewerActivity;
import com.example.test.Activity.PageEditor.BatchDocsPreviewActivity;

import books.BookItem;
import pager.PageAdapter;

import java.util.ArrayList;

/**
 * Confirms removal of the current item and listens to itself. batchState must be assigned after
 * create; while it is null, confirming only dismisses.
 */
public final class RemoveItemDialog extends ConfirmationDialog implements DialogCallback
{
    public IdCardCallback batchState;

    /**
     * The activity supplies only the string resources, and the cancel button stays visible.
     */
    public static RemoveItemDialog create(AbsBatchPagesPreviewActivity batchState)
    {
        String title = batchState.getResources().getString(R.string.remove_doc);
        String description = batchState.getResources().getString(R.string.remove_doc_desc);
        RemoveItemDialog dialog = new RemoveItemDialog();
        Bundle args = new Bundle();
        args.putString("TITLE", title);
        args.putString("DES", description);
        args.putBoolean("HIDE_CANCEL", false);
        dialog.f0(args);
        // Because the dialog is its own listener, the confirmation button calls this class's
        // onConfirm.
        dialog.listener = dialog;
        return dialog;
    }

    public RemoveItemDialog() {}

    @Override
    public final void onConfirm()
    {
        IdCardCallback callback = this.batchState;
        if(callback != null)
        {
            // Type 12 means the book previewer. Every other type is handled as the page previewer,
            // and the owner cast throws ClassCastException if the owner is another class.
            switch(callback.type)
            {
                case 12:
                {
                    // Removes the current book and both of its pages
                    BatchBooksPreviewerActivity activity = (BatchBooksPreviewerActivity) callback.owner;
                    BooksPreviewNavigator navigator = activity.navigator;
                    ArrayList books = navigator.books;
                    BookItem item = (BookItem) books.get(navigator.currentIndex);
                    ((ArrayList) navigator.pages).remove(item.firstPage);
                    ((ArrayList) navigator.pages).remove(item.secondPage);
                    // The book's two pages leave navigator.pages before the book leaves books, so
                    // both lists drop the item together.
                    books.remove(item);
                    navigator.onItemsChanged();
                    // Removing the last item leaves through back navigation instead of refreshing
                    // an empty pager.
                    if(activity.navigator.books.size() == 0)
                    {
                        activity.onBackPressed();
                        break;
                    }
                    PageAdapter adapter = activity.pagerAdapter;
                    // The observer is read and notified while holding the adapter's monitor; null
                    // means none is registered.
                    synchronized(adapter)
                    {
                        DataSetObserver observer = adapter.observer;
                        if(observer != null)
                            observer.onChanged();
                    }
                    adapter.observable.notifyChanged();
                    // Setting the adapter again rebuilds the pager, then it reselects
                    // navigator.currentIndex as it stands after onItemsChanged.
                    activity.viewPager.setAdapter(activity.pagerAdapter);
                    activity.viewPager.setCurrentItem(activity.navigator.currentIndex);
                    activity.updateUi();
                    break;
                }
                default:
                {
                    // Removes the current page
                    BatchDocsPreviewActivity activity = (BatchDocsPreviewActivity) callback.owner;
                    PagePreviewNavigator navigator = activity.navigator;
                    ((ArrayList) navigator.pages).remove(navigator.currentIndex);
                    navigator.onItemsChanged();
                    // As with books, an empty list leaves instead of refreshing.
                    if(((ArrayList) activity.navigator.pages).size() == 0)
                    {
                        activity.onBackPressed();
                        break;
                    }
                    PageAdapter adapter = activity.pagerAdapter;
                    synchronized(adapter)
                    {
                        DataSetObserver observer = adapter.observer;
                        if(observer != null)
                            observer.onChanged();
                    }
                    adapter.observable.notifyChanged();
                    activity.viewPager.setAdapter(activity.pagerAdapter);
                    activity.viewPager.setCurrentItem(activity.navigator.currentIndex);
                    activity.updateUi();
                    break;
                }
            }
        }
    }
}

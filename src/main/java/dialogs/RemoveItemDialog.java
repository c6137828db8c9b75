/*
 * Confirmation dialog that deletes the page or book currently shown in a batch preview screen.
 * create fills the title, description and cancel-visibility entries and makes the dialog its own
 * listener, so a confirm click lands in onConfirm. The caller must assign batchState afterwards,
 * and its type picks the screen. The removal deletes the cropped image files and updates the
 * navigator's lists. It then either leaves the screen when nothing is left or rebuilds the pager
 * at the navigator's adjusted position.
 */
package dialogs;

import app.callbacks.IdCardCallback;

import android.os.Bundle;

import app.crop.BooksPreviewNavigator;
import app.crop.PagePreviewNavigator;
import app.preview.AbsBatchPagesPreviewActivity;

import com.example.test.R;
import com.example.test.Model.core.LocalStorageManager;
import com.example.test.Activity.PageEditor.BatchBooksPreviewerActivity;
import com.example.test.Activity.PageEditor.BatchDocsPreviewActivity;

import app.model.BookItem;
import app.model.DocumentPage;
import app.documents.PageContentAdapter;

import java.util.ArrayList;

public final class RemoveItemDialog extends ConfirmationDialog implements DialogCallback
{
    public IdCardCallback batchState;

    /**
     * The activity argument is used only to resolve the two strings and is not stored, so
     * batchState stays null until the caller sets it. HIDE_CANCEL is false, so the cancel button
     * stays visible.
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
        dialog.setArguments(args);
        dialog.listener = dialog;
        return dialog;
    }

    public RemoveItemDialog() {}

    @Override
    public final void onConfirm()
    {
        // With no batchState, a confirm click removes nothing, while the dismissOnClick handling
        // in ConfirmationDialog.onClick still runs.
        IdCardCallback callback = this.batchState;
        if(callback != null)
        {
            // Type 12 selects the book previewer. Every other type is treated as the single-page
            // previewer, and its target is cast to match.
            switch(callback.type)
            {
                case 12:
                {
                    // Removes the current book, both of its pages and their crops in the TMP folder
                    BatchBooksPreviewerActivity activity = (BatchBooksPreviewerActivity) callback.target;
                    BooksPreviewNavigator navigator = activity.presenter;
                    ArrayList books = navigator.pages;
                    BookItem item = (BookItem) books.get(navigator.position);
                    LocalStorageManager.get().deleteFile(item.firstPage.croppedImagePath);
                    LocalStorageManager.get().deleteFile(item.secondPage.croppedImagePath);
                    ((ArrayList) navigator.items).remove(item.firstPage);
                    ((ArrayList) navigator.items).remove(item.secondPage);
                    // The book's two pages leave navigator.items before the book leaves books, so
                    // both lists drop the item together.
                    books.remove(item);
                    navigator.onItemsChanged();
                    // When the last book is gone the screen is left, and break skips the pager
                    // refresh, which would have nothing to show.
                    if(activity.presenter.pages.size() == 0)
                    {
                        activity.onBackPressed();
                        break;
                    }
                    PageContentAdapter adapter = activity.pagerAdapter2;
                    adapter.notifyDataSetChanged();
                    // Setting the adapter again rebuilds the pager, then it reselects
                    // navigator.position as it stands after onItemsChanged.
                    activity.viewPager.setAdapter(activity.pagerAdapter2);
                    activity.viewPager.setCurrentItem(activity.presenter.position);
                    activity.updatePageUi();
                    break;
                }
                default:
                {
                    // Removes the current page and its crop in the TMP folder, which the filter screen lists
                    BatchDocsPreviewActivity activity = (BatchDocsPreviewActivity) callback.target;
                    PagePreviewNavigator navigator = activity.presenter;
                    // remove(int) takes the page at the current position out of items and returns
                    // it, so one call both drops the entry and yields the crop path to delete. For
                    // example, with three pages at position 1, the middle page is removed and its
                    // file deleted.
                    LocalStorageManager.get().deleteFile(((DocumentPage) ((ArrayList) navigator.items).remove(navigator.position)).croppedImagePath);
                    navigator.onItemsChanged();
                    if(((ArrayList) activity.presenter.items).size() == 0)
                    {
                        activity.onBackPressed();
                        break;
                    }
                    PageContentAdapter adapter = activity.pagerAdapter3;
                    adapter.notifyDataSetChanged();
                    activity.pager.setAdapter(activity.pagerAdapter3);
                    activity.pager.setCurrentItem(activity.presenter.position);
                    activity.updatePageUi();
                    break;
                }
            }
        }
    }
}

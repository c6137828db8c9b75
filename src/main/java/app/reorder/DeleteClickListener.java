/*
 * Dialog button handler for the page-organizing screen: when the flag is false it deletes every
 * selected page from the grid adapter's pages list, refreshes the grid once, ends the selection
 * action mode through the callback and then dismisses the dialog.
 */
package app.reorder;

import android.content.DialogInterface;

import com.example.test.PdfToolsData.Activity.OrganizePdfActivity;

import adapters.OrganizeState;

import app.holder.ActivityHolder;

import selection.SelectionCallback;

import java.util.ArrayList;

public final class DeleteClickListener implements DialogInterface.OnClickListener {
    public final ActivityHolder owner;
    public final boolean deleteSelected;
    public final SelectionCallback callback;

    public DeleteClickListener(ActivityHolder owner, boolean deleteSelected, SelectionCallback callback) {
        this.owner = owner;
        this.deleteSelected = deleteSelected;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        if (!deleteSelected) {
            OrganizePdfActivity activity = (OrganizePdfActivity) owner.activity;
            // The selected positions are read once, before any removal, so the loop works from a
            // fixed snapshot of indices.
            ArrayList selectedPositions = activity.gridAdapter.getSelectedPositions();
            // Remove from the end so earlier indices stay valid.
            for (int size = selectedPositions.size() - 1; size >= 0; size--) {
                OrganizeState gridAdapter = activity.gridAdapter;
                int position = ((Integer) selectedPositions.get(size)).intValue();
                gridAdapter.pages.remove(position);
                // lastPosition is reset to -1 on every removal, so it is -1 whenever at least one
                // page was deleted.
                gridAdapter.lastPosition = -1;
            }
            // Refresh runs a single time after all removals rather than per page, and the action
            // mode is ended before the dialog closes.
            activity.gridAdapter.refresh();
            callback.finishActionMode();
            dialogInterface.dismiss();
        } else {
            owner.getClass();
        }
    }
}

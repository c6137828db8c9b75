/*
 * Drag-and-drop reorder handler for two screens, chosen by mode. Mode 0 reorders the merge
 * screen's selected documents directly in onMove. Mode 1 reorders the organize screen's page list
 * in onMoved and, when the action state returns to 0, posts a follow-up task to that screen's
 * recycler view. Other modes fall back to the defaults: true from onMove and the superclass
 * onMoved. The activity passed in must match the mode, since each branch casts it to that screen's
 * type.
 */
package app.reorder;

import recycler.Holder;
import recycler.ItemTouchHelperCallback;
import app.recycler.RecyclerHolder;

import androidx.recyclerview.widget.RecyclerView;

import adapters.OrganizeState;

import app.task.TaskRunnable;

import app.base.BaseActivity;

import com.example.test.PdfToolsData.Activity.MergePdfActivity;
import com.example.test.PdfToolsData.Activity.OrganizePdfActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

public final class ReorderCallback extends ItemTouchHelperCallback {
    public final BaseActivity activity;
    public final int mode;

    public ReorderCallback(BaseActivity baseActivity, int mode) {
        this.mode = mode;
        this.activity = baseActivity;
        // Starts the inherited selectedPosition at -1, before any item has been picked.
        this.selectedPosition = -1;
    }

    @Override
    public final int getMovementFlags() {
        // Packed drag/swipe direction flags for each mode.
        switch (mode) {
            case 0:
                return 196611;
            default:
                return 3342336;
        }
    }

    @Override
    public final boolean onMove(RecyclerHolder viewHolder, RecyclerHolder viewHolder2) {
        switch (mode) {
            case 0:
                // Swaps the backing list first, then notifies the move and both changed positions
                // so each row is rebound; for example, dragging from 2 to 3 swaps entries 2 and 3
                // and refreshes both rows.
                int adapterPosition = viewHolder.getAdapterPosition();
                int adapterPosition2 = viewHolder2.getAdapterPosition();
                MergePdfActivity mergePdfActivity = (MergePdfActivity) this.activity;
                Collections.swap(mergePdfActivity.selectedDocs, adapterPosition, adapterPosition2);
                RecyclerView.Adapter adapter = ((RecyclerView) mergePdfActivity.binding.recyclerView).getAdapter();
                Objects.requireNonNull(adapter);
                adapter.notifyItemMoved(adapterPosition, adapterPosition2);
                ((RecyclerView) mergePdfActivity.binding.recyclerView).getAdapter().notifyItemChanged(adapterPosition);
                ((RecyclerView) mergePdfActivity.binding.recyclerView).getAdapter().notifyItemChanged(adapterPosition2);
                // Mode 0 does all of its reordering here and reports false, whereas other modes
                // report true and mode 1 does its work in onMoved.
                return false;
            default:
                return true;
        }
    }

    @Override
    public void onMoved(RecyclerView recyclerView, RecyclerHolder viewHolder, RecyclerHolder viewHolder2, int position) {
        switch (mode) {
            case 1:
                OrganizeState organizeAdapter = ((OrganizePdfActivity) this.activity).gridAdapter;
                int adapterPosition2 = viewHolder.getAdapterPosition();
                int adapterPosition3 = viewHolder2.getAdapterPosition();
                // The swap is applied to the page list held by the adapter's activity, and then
                // the adapter is told about the move.
                ArrayList arrayList = organizeAdapter.activity.pageItems;
                Collections.swap(arrayList, adapterPosition2, adapterPosition3);
                new Gson().toJson(arrayList);
                organizeAdapter.notifyItemMoved(adapterPosition2, adapterPosition3);
                return;
            default:
                super.onMoved(recyclerView, viewHolder, viewHolder2, position);
                return;
        }
    }

    @Override
    public void onSelectedChanged(int actionState) {
        switch (mode) {
            case 1:
                // Only an action state of 0 posts the task; posting defers it to the recycler
                // view's message queue instead of running it inside this callback.
                if (actionState == 0) {
                    ((RecyclerView) ((OrganizePdfActivity) this.activity).binding.recyclerView).post(new TaskRunnable(this, 17));
                    return;
                }
                return;
            default:
                return;
        }
    }
}

/*
 * Shows each PDF page as a padded thumbnail and keeps the selected pages in selectedPositions,
 * keyed by adapter position. A tap passes the position to OrganizePdfActivity.toggleSelection.
 * refresh and refreshItem redraw the grid or one cell, and getSelectedPositions reads the set back
 * out.
 */
package adapters;

import android.graphics.Color;
import android.util.SparseBooleanArray;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.test.PdfToolsData.Activity.OrganizePdfActivity;

import java.util.ArrayList;

import app.pdf.PdfPageRenderer;
import app.recycler.RecyclerHolder;

/**
 * The organize screen's page grid: one rendered thumbnail per page of pages, in list order. A tap
 * toggles the page's selection, which is drawn as a tinted frame.
 */
public final class OrganizeState extends RecyclerView.Adapter<RecyclerHolder> {
    public OrganizePdfActivity activity;
    public ArrayList<PdfPageRenderer> pages;
    /**
     * Keys missing from the array count as unselected, since binding reads them with get(position,
     * false).
     */
    public SparseBooleanArray selectedPositions;
    public int currentPosition;
    public int lastPosition;
    public Object listener;

    /** Selected positions, ascending. */
    public ArrayList<Integer> getSelectedPositions() {
        // SparseBooleanArray keeps its keys sorted, so walking the indices yields ascending
        // positions; keys stored as 7 then 2 come out as [2, 7].
        ArrayList<Integer> positions = new ArrayList<>(selectedPositions.size());
        for (int i = 0; i < selectedPositions.size(); i++) {
            positions.add(selectedPositions.keyAt(i));
        }
        return positions;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    public void refreshItem(int position) {
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return pages.size();
    }

    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout frame = new FrameLayout(parent.getContext());
        frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Turns 4dp into pixels; at density 2.75 this is round(11.0) = 11 px on each side.
        int padding = Math.round(4 * parent.getResources().getDisplayMetrics().density);
        frame.setPadding(padding, padding, padding, padding);
        ImageView page = new ImageView(parent.getContext());
        page.setAdjustViewBounds(true);
        frame.addView(page, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerHolder(frame);
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        FrameLayout frame = (FrameLayout) holder.itemView;
        ((ImageView) frame.getChildAt(0)).setImageBitmap(pages.get(position).renderBitmap());
        // The padding leaves the frame's background visible around the thumbnail, so a selected
        // page gets a half-transparent tinted border, with alpha 0x80.
        frame.setBackgroundColor(selectedPositions.get(position, false) ? Color.parseColor("#803F51B5") : Color.TRANSPARENT);
        // The position is read when the tap happens, not captured at bind, so it stays right after
        // items move. It can be NO_POSITION (-1) while the holder is being removed.
        frame.setOnClickListener(v -> OrganizePdfActivity.toggleSelection(activity, holder.getBindingAdapterPosition()));
    }
}

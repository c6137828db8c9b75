/*
 * Renders each page of items into a grid cell and mirrors the split screen's selectedPages list. A
 * cell's mark and selected state follow whether its position is in that list. A tap toggles that
 * membership, updates the activity's page counter and redraws the cell.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.test.PdfToolsData.Activity.SplitPdfActivity;
import com.example.test.R;

import java.util.ArrayList;

import app.pdf.PdfPageRenderer;

/**
 * The page grid of the split screen: each cell shows its page, and a tap adds the page to the
 * activity's selectedPages or takes it out; the mark shows on selected pages.
 */
public final class PdfPageAdapter extends RecyclerView.Adapter<PdfPageAdapter.Holder> {
    public SplitPdfActivity activity;
    public ArrayList<PdfPageRenderer> items;
    public int selectedPosition;

    public static final class Holder extends RecyclerView.ViewHolder {
        final ImageView page;
        final ImageView mark;

        Holder(View view) {
            super(view);
            page = view.findViewById(R.id.image_view);
            mark = view.findViewById(R.id.img2);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.img_pdf, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        PdfPageRenderer item = items.get(position);
        // Locking on the page's source keeps renders of pages that share one source object from
        // running at the same time.
        synchronized (item.source) {
            holder.page.setImageBitmap(item.renderBitmap());
        }
        boolean selected = activity.selectedPages.contains(position);
        holder.mark.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setSelected(selected);
        // The position is read when the tap happens, so a moved holder toggles its current page.
        holder.itemView.setOnClickListener(v -> toggle(holder.getBindingAdapterPosition()));
    }

    private void toggle(int position) {
        selectedPosition = position;
        // remove(Object) is used, not remove(int); it returns false when the page was not listed,
        // and only then is the page added. Tapping page 3 twice adds 3, then removes it.
        if (!activity.selectedPages.remove(Integer.valueOf(position))) {
            activity.selectedPages.add(position);
        }
        // The counter shows how many pages are selected, not which ones.
        activity.binding.pageText.setText(String.valueOf(activity.selectedPages.size()));
        notifyItemChanged(position);
    }
}

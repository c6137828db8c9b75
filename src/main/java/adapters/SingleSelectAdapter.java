/*
 * Binds PDF documents to menu rows, with selection kept both in each DocListModel's selected flag
 * and in selectedPosition. A tap goes to toggle, which updates the flags and tells the activity of
 * each deselection and of the new selection with its path. It then rebinds every row so each card
 * shows its state.
 */
package adapters;

import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.test.Model.DocListModel;
import com.example.test.PdfToolsData.Activity.PerformPdfListActivity;
import com.example.test.R;

import java.util.ArrayList;

import itemviews.MenuBinding;

/**
 * The PDF list in single-file mode: tapping a row selects it and clears the one selected before;
 * tapping the selected row clears it. The activity is told of every change.
 */
public final class SingleSelectAdapter extends RecyclerView.Adapter<SingleSelectAdapter.Holder> {
    public PerformPdfListActivity activity;
    public ArrayList<DocListModel> docs;
    public String tabName;
    public int selectedPosition;

    public static final class Holder extends RecyclerView.ViewHolder {
        final MenuBinding binding;

        Holder(MenuBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        return docs.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(MenuBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        DocListModel model = docs.get(position);
        MenuBinding binding = holder.binding;
        binding.card.setBackgroundResource(R.drawable.main_item_bg);
        binding.name.setText(model.getFileName());
        binding.date.setText(model.getDate());
        // Formats the byte count for display with the activity's locale; for example, 1,500,000
        // bytes shows as about 1.5 MB.
        binding.size.setText(Formatter.formatFileSize(activity, model.getSize()));
        // The row's menu button is hidden in this selection mode.
        binding.menu.setVisibility(View.GONE);
        if ("PDF".equals(tabName)) {
            binding.icon.setImageResource(R.drawable.pdf_icon);
        }
        binding.card.setSelected(model.isSelected());
        binding.card.setOnClickListener(v -> toggle(holder.getBindingAdapterPosition()));
    }

    private void toggle(int position) {
        DocListModel model = docs.get(position);
        if (model.isSelected()) {
            model.setSelected(false);
            activity.onItemDeselected();
        } else {
            // These checks stop a negative, out-of-range or already cleared selectedPosition from
            // triggering a second deselect. With row 2 selected, tapping row 5 clears row 2, calls
            // onItemDeselected, sets row 5 and then calls onItemSelected(5, path).
            if (selectedPosition >= 0 && selectedPosition < docs.size() && docs.get(selectedPosition).isSelected()) {
                docs.get(selectedPosition).setSelected(false);
                activity.onItemDeselected();
            }
            model.setSelected(true);
            activity.onItemSelected(position, model.getImagePath());
        }
        // This is also recorded after a deselect, so selectedPosition can point at an unselected
        // row, which the check above then skips.
        selectedPosition = position;
        // Rebinding every row redraws both the previously selected card and the newly selected
        // one.
        notifyDataSetChanged();
    }
}

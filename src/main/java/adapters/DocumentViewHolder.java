package adapters;

import android.view.View;

import app.recycler.RecyclerHolder;

import itemviews.MenuBinding;

/** Holder of a PDF row in the merge list; binding is set right after construction. */
public final class DocumentViewHolder extends RecyclerHolder {
    public MenuBinding binding;

    public DocumentViewHolder(View itemView) {
        super(itemView);
    }
}

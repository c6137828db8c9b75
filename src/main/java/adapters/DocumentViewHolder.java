package adapters;

import android.view.View;

import O0.i0_2;

import itemviews.MenuBinding;

/** Holder of a PDF row in the merge list; binding is set right after construction. */
public final class DocumentViewHolder extends i0_2 {
    public MenuBinding binding;

    public DocumentViewHolder(View itemView) {
        super(itemView);
    }
}

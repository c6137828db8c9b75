package adapters;

import android.view.View;

import O0.i0_2;

import itemviews.MenuBinding;

/** Holder of a selectable PDF row; binding is set right after construction. */
public final class PdfListViewHolder extends i0_2 {
    public MenuBinding binding;

    public PdfListViewHolder(View itemView) {
        super(itemView);
    }
}

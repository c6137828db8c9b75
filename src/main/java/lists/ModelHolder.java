package lists;

import android.view.View;

import O0.i0_2;

import galleryviews.GalleryItemBinding;

/** Holder of a saved-document row on the home screen; binding is set right after construction. */
public final class ModelHolder extends i0_2 {
    public GalleryItemBinding binding;

    public ModelHolder(View itemView) {
        super(itemView);
    }
}

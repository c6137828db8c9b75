package lists;

import android.view.View;

import O0.i0_2;

import signatureviews.SignatureItemBinding;

/** Holder of a signature row; binding is set right after construction. */
public final class SignatureHolder extends i0_2 {
    public SignatureItemBinding binding;

    public SignatureHolder(View itemView) {
        super(itemView);
    }
}

package signatureviews;

import android.widget.ImageView;

import androidx.cardview.widget.CardView;

/** View binding of a signature row: the card and its image. */
public final class SignatureItemBinding {
    public final ImageView image;
    public final CardView root;

    public SignatureItemBinding(ImageView image, CardView root) {
        this.image = image;
        this.root = root;
    }
}

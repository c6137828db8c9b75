/*
 * Binds one inflated document row. The constructor looks up the thumbnail, name, date, size and
 * menu views under the card by id, and inflate builds the card from the item_document layout
 * without attaching it to the parent. Each child view is kept as a plain Object, so callers must
 * cast it before use.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.test.R;
import com.google.android.material.card.MaterialCardView;

/** View binding of a document row in the saved-files list (its generated name in the first commit). */
public final class DateFormatter {
    public final MaterialCardView root;
    /**
     * The same card as root, kept under a second name.
     */
    public final Object card;
    public final Object thumbnail;
    public final Object nameText;
    public final Object dateText;
    public final Object sizeText;
    public final Object menuButton;

    public DateFormatter(MaterialCardView root) {
        this.root = root;
        this.card = root;
        this.thumbnail = root.findViewById(R.id.item_doc_thumb);
        this.nameText = root.findViewById(R.id.item_doc_name);
        this.dateText = root.findViewById(R.id.item_doc_date);
        this.sizeText = root.findViewById(R.id.item_doc_size);
        this.menuButton = root.findViewById(R.id.item_doc_menu);
    }

    public static DateFormatter inflate(LayoutInflater inflater, ViewGroup parent) {
        return new DateFormatter((MaterialCardView) inflater.inflate(R.layout.item_document, parent, false));
    }
}

/*
 * Binds a PDF row from the item_document layout by finding the icon, name, date, size and menu
 * under the card by id. inflate builds the card without attaching it to the parent. It uses the
 * same layout and ids as the saved-document row bindings.
 */
package itemviews;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.test.R;
import com.google.android.material.card.MaterialCardView;

/** View binding of a PDF row: card, icon, name, date, size and menu button. */
public final class MenuBinding {
    public final MaterialCardView root;
    public final MaterialCardView card;
    public final ImageView icon;
    public final TextView name;
    public final TextView date;
    public final TextView size;
    public final ImageView menu;

    public MenuBinding(MaterialCardView root) {
        this.root = root;
        // card is the root card itself, not a child view.
        this.card = root;
        this.icon = root.findViewById(R.id.item_doc_thumb);
        this.name = root.findViewById(R.id.item_doc_name);
        this.date = root.findViewById(R.id.item_doc_date);
        this.size = root.findViewById(R.id.item_doc_size);
        this.menu = root.findViewById(R.id.item_doc_menu);
    }

    public static MenuBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new MenuBinding((MaterialCardView) inflater.inflate(R.layout.item_document, parent, false));
    }
}

/*
 * Binds DocListModel entries into card rows. h inflates a DateFormatter binding and wraps its root
 * card in a DocumentItemHolder, a reports the list size, and g fills in the name, date, formatted
 * size and thumbnail. Each bind attaches a PopupMenuClickListener with action 0 to the menu button
 * and an ActionClickListener with mode 1 to the card. The no-argument constructor sets nothing, so
 * documents, context and filter must be assigned before the list asks for a count or binds a row.
 */
package app.documents;

import L1.w;

import O0.I_2;
import O0.i0_2;

import android.content.Context;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.example.test.Model.DocListModel;
import com.google.android.material.card.MaterialCardView;

import databinding.DateFormatter;

import app.doclist.DocListFragment;

import app.pdf.ActionClickListener;

import java.io.File;
import java.util.ArrayList;

public final class DocumentListAdapter extends I_2 {
    public ArrayList documents;
    public DocListFragment fragment;

    public Context context;
    public String category;
   public String   filter;
    public DocumentListAdapter adapter;

    public DocumentListAdapter(  ) {

    }


    @Override
    public final int a() {
        return documents.size();
    }


    @Override
    public final void g(i0_2 holder, int position) {
        DocumentItemHolder docHole = (DocumentItemHolder) holder;
        DocListModel docList = (DocListModel) this.documents.get(position);
        String imagePath = docList.getImagePath();
        // category is set by checking the image path with o8.j_2.B against each label in this
        // order, and it falls back to Other Images. The field is shared across rows, so it only
        // reflects the row bound last.
        if (o8.j_2.B( imagePath, "Doc Images"))
            this.category = "Doc Images";
        else if (o8.j_2.B(imagePath, "IdCard Images"))
            this.category = "IdCard Images";
        else if (o8.j_2.B(imagePath, "Other Images"))
            this.category = "Other Images";
        else if (o8.j_2.B(imagePath, "Book Images"))
            this.category = "Book Images";
        else
            this.category = "Other Images";
        // The File is built only to be handed to the card's ActionClickListener below.
        File file = new File(imagePath);

        DateFormatter binder = docHole.binding;
        ((TextView) binder.nameText).setText(docList.getFileName());
        ((TextView) binder.dateText).setText(docList.getDate());

        long sizeInBytes = docList.getSize();
        Context context = this.context;
        // formatFileSize turns the byte count into a short localized string, for example 2048
        // bytes shows as roughly 2.0 kB, depending on platform and locale.
        String sizeStr = Formatter.formatFileSize(context, sizeInBytes);
        ((TextView) binder.sizeText).setText(sizeStr);
        // Position and model are captured when the row is bound. Action 0 sends a click into the
        // listener's DocumentListAdapter branch.
        PopupMenuClickListener menuClickListener = new PopupMenuClickListener(this, docHole, position, docList, 0);

        ((AppCompatImageView) binder.menuButton).setOnClickListener(menuClickListener);
        AppCompatImageView thumbView = (AppCompatImageView) ( binder.thumbnail);
        thumbView.setClipToOutline(true);
        // The thumbnail is loaded from the item's Uri only when g8.j_2.a matches the filter to
        // neither PDF nor All Document. The request uses CenterCrop followed by w(18). For those
        // two filters every row shows the same fixed drawable.
        if (!g8.j_2.a(this.filter, "PDF") && !g8.j_2.a(this.filter, "All Document")) {
                y1.g_2 request = (y1.g_2) ((y1.g_2) y1.b_2.d(context).n(((DocListModel) this.documents.get(position)).getUri()).
                        e(E1.n_2.c)).z(new CenterCrop(), new w(18));

                request.F(thumbView);
        } else {
            thumbView.setImageResource(2131231054);
        }

        ActionClickListener actionClickListener = new ActionClickListener(this, file, docList ,1);


        ((MaterialCardView)( binder.card)).setOnClickListener(actionClickListener);
    }

    @Override
    public final i0_2 h(ViewGroup parent, int viewType) {
        // The binding is inflated against parent, and its root is cast to MaterialCardView, so the
        // layout's root must be a card.
        DateFormatter binding = DateFormatter.inflate(LayoutInflater.from(parent.getContext()), parent);

        DocumentItemHolder holder = new DocumentItemHolder((MaterialCardView) binding.root);
        holder.binding = binding;
        return holder;
    }


}

/*
 * Lists gallery items of two kinds. c returns view type 1 for a group and 2 for a single image,
 * and h inflates a different layout for each. g binds either a header with title, count and tick,
 * or a thumbnail with a check icon and divider. Whether an image shows as chosen comes from
 * fragment.chosenPaths, so fragment and activity must be set before binding. Every bound holder is
 * moved to the end of boundHolders.
 */
package app.documents;

import L1.w;

import O0.I_2;
import O0.i0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.doclist.ImageChooserFragment;

import app.docscanner.ui.ClickHandler;
import app.docscanner.ui.HideOnClickListener;

import app.gallery.GalleryItem;
import gallery.ImageEntry;
import app.gallery.ImageGroup;

import androidx.fragment.app.FragmentActivity;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import worker.TypedHolder;

import java.util.ArrayList;
import java.util.HashMap;

public final class ImageListAdapter extends I_2 {
    /**
     * Static and overwritten on every image bind, so it holds the path of the image bound most
     * recently, shared by all instances.
     */
    public static String currentPath;
    public ArrayList<GalleryItem> items;


  public ArrayList<DocumentViewHolder> boundHolders;
   public ImageChooserFragment fragment;
 public int viewMode;
  public FragmentActivity activity;
    public HashMap selectionMap;

    public ArrayList pendingItems;
     public ImageChooserFragment host;
    public TypedHolder listener;


    @Override
    public final int a() {
        return this.items.size();
    }

    @Override
    public final int c(int position) {
        return items.get(position).isGroup() ? 1 : 2;
    }

    @Override
    public final void g(i0_2 holder, int i) {
        ImageEntry imageEntry;
        DocumentViewHolder viewHolder = (DocumentViewHolder) holder;
        GalleryItem item = this.items.get(i);
        final ImageView value = viewHolder.thumbnail;
        viewHolder.boundItem = item;
        if (!item.isGroup()) {
            imageEntry = (ImageEntry) item;
            // The divider is hidden only under an entry flagged isLast; every other image row
            // shows it.
            if (!imageEntry.isLast) {
                viewHolder.divider.setVisibility(View.VISIBLE);
            } else {
                viewHolder.divider.setVisibility(View.GONE);
            }

            // The thumbnail gets a ClickHandler with mode 6, and the whole row gets a
            // HideOnClickListener with mode 3. A failure here is only printed, and binding goes
            // on.
            try {
                value.setOnClickListener(new ClickHandler(this, imageEntry, i, 6));
                viewHolder.a.setOnClickListener(new HideOnClickListener(3));
            } catch (Exception e) {
                e.printStackTrace();
            }
            currentPath = imageEntry.file.getAbsolutePath();
            final ImageChooserFragment fragment = this.fragment;

           // The match is an exact string comparison against the file's absolute path, so
           // chosenPaths must hold paths in that same form.
           if ( fragment.chosenPaths.contains(currentPath)) {
                viewHolder.checkIcon.setImageResource(2131231056);
            } else {
                viewHolder.checkIcon.setImageResource(2131230863);
            }

            // Clipping to the outline lets the thumbnail take the view's outline shape. The image
            // is requested from currentPath with CenterCrop followed by w(10).
            value.setClipToOutline(true);
            ((y1.g_2) ((y1.g_2) y1.b_2.d(activity).
                    o(currentPath)
                    .z(new CenterCrop(),
                            new w(10))).o(2131231203)).
                    F(value);

        } else {
            ImageGroup group = (ImageGroup) item;
            // The group's tick shows when any number of pages may be picked (-1); with a page
            // limit it is GONE and its space removed.
            if (this.viewMode == -1) {
                viewHolder.menuIcon.setVisibility(View.VISIBLE);
            } else {
                viewHolder.menuIcon.setVisibility(View.GONE);
            }

            if (group.selected) {
                viewHolder.menuIcon.setImageResource(2131231056);
            } else {
                viewHolder.menuIcon.setImageResource(2131230863);
            }
            String sb = group.title.toString();
            viewHolder.nameText.setText(sb);
            // The count is turned into text first, so 12 shows as "12". Passing the int straight
            // to setText would make TextView read it as a string resource id.
            StringBuilder sb2 = new StringBuilder();
            sb2.append(group.count);
            sb2.append("");
            viewHolder.dateText.setText(sb2.toString());
        }
        // Removing before adding keeps each holder in the list once, ordered by last bind. For
        // example, rebinding A in [A, B] gives [B, A].
        boundHolders.remove(viewHolder);
        boundHolders.add(viewHolder);
    }

    @Override
    public final i0_2 h(ViewGroup viewGroup, int i) {
        View view;
        // The group layout must provide menuIcon, nameText and dateText, and the image layout must
        // provide thumbnail, checkIcon and divider. A lookup whose id is missing from a layout
        // leaves that field null.
        if (i == 1) {
            view = LayoutInflater.from(this.activity).inflate(2131558521, viewGroup, false);
        } else {
            view = LayoutInflater.from(this.activity).inflate(2131558523, viewGroup, false);
        }
        final DocumentViewHolder viewHolder = new DocumentViewHolder(view);
        viewHolder.thumbnail = view.findViewById(2131362264);
        viewHolder.checkIcon = view.findViewById(2131362263);
        viewHolder.nameText = view.findViewById(2131362267);
        viewHolder.dateText = view.findViewById(2131362268);
        viewHolder.menuIcon = view.findViewById(2131362266);
        viewHolder.divider = view.findViewById(2131362265);

        return viewHolder;
    }


}

/*
 * Lists a PDF's pages vertically. open wraps the descriptor in a PdfRenderer and installs an
 * adapter over it, and each bind renders its page into a fresh bitmap. close releases the
 * renderer, and open calls it first so a second document replaces the first.
 */
package com.example.test.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;

/**
 * Shows the pages of one PDF, one under the other, each rendered with Android's PdfRenderer at the
 * screen's width when it scrolls into view.
 */
public class PdfRendererView extends RecyclerView {
    /** Read only to load the class. */
    public static int sharedState;

    private PdfRenderer renderer;

    public PdfRendererView(Context context) {
        super(context);
        setLayoutManager(new LinearLayoutManager(context));
    }

    /** Opens the document; the view owns the descriptor from here on. */
    public void open(ParcelFileDescriptor descriptor) throws IOException {
        close();
        renderer = new PdfRenderer(descriptor);
        setAdapter(new PageAdapter(renderer));
    }

    public int getPageCount() {
        // Zero while no document is open.
        return renderer == null ? 0 : renderer.getPageCount();
    }

    public void close() {
        if (renderer != null) {
            renderer.close();
            renderer = null;
        }
    }

    private static final class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final PdfRenderer renderer;

        PageAdapter(PdfRenderer renderer) {
            this.renderer = renderer;
        }

        @Override
        public int getItemCount() {
            // Reads the count from the renderer on each call rather than caching it.
            return renderer.getPageCount();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ImageView page = new ImageView(parent.getContext());
            page.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            page.setAdjustViewBounds(true);
            return new RecyclerView.ViewHolder(page) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // PdfRenderer allows only one open page at a time, so each page is closed right after
            // rendering.
            PdfRenderer.Page page = renderer.openPage(position);
            int width = Math.max(1, holder.itemView.getResources().getDisplayMetrics().widthPixels);
            // Height keeps the page's aspect ratio in integer math: a 612 by 792 page at width
            // 1080 gives 1080 * 792 / 612 = 1397. Math.max keeps both sides at least 1, since
            // createBitmap rejects zero.
            int height = Math.max(1, width * page.getHeight() / page.getWidth());
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // -1 is opaque white; without it, transparent areas of the page would stay
            // transparent.
            bitmap.eraseColor(-1);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            page.close();
            ((ImageView) holder.itemView).setImageBitmap(bitmap);
        }
    }
}

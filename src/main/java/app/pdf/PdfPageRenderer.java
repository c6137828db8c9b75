/*
 * Draws one page of the source's PdfRenderer into a white 96 dpi bitmap and caches it in
 * cachedBitmap. pageCount and currentPage live on the shared source, so each render closes the
 * page that the previous render left open.
 */
package app.pdf;

import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;

public final class PdfPageRenderer {
   public final int pageIndex;
   public final PdfFileRenderer source;
   public Bitmap cachedBitmap;
   public int renderCount = 0;
   public boolean cacheValid = false;
   /** Degrees added to the page when the organized document is saved. */
   public int rotation;

   public PdfPageRenderer(int pageIndex, PdfFileRenderer source) {
      this.source = source;
      this.pageIndex = pageIndex;
   }

   public final Bitmap renderBitmap() {
      // Work happens only while the cache is null. An index at or past the page count caches null,
      // so each later call tries again.
      if (this.cachedBitmap == null) {
         int width;
         int height;
         if (this.source.pageCount == 0) {
            this.source.pageCount = this.source.pdfRenderer.getPageCount();
         }

         int pageCount = this.source.pageCount;
         Bitmap bitmap2 = null;
         Bitmap bitmap;
         if (this.pageIndex < pageCount) {
            PdfRenderer.Page previousPage = this.source.currentPage;
            // PdfRenderer allows only one open page at a time.
            if (previousPage != null) {
               previousPage.close();
            }

            this.source.currentPage = this.source.pdfRenderer.openPage(this.pageIndex);
            // scale page size from 72 dpi points to 96 dpi pixels
            width = this.source.currentPage.getWidth() * 96 / 72;
            height = this.source.currentPage.getHeight() * 96 / 72;
            // A 612 x 792 point page gives an 816 x 1056 pixel bitmap.
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setHasAlpha(false);
            bitmap.eraseColor(-1);
            this.source.currentPage.render(bitmap, null, null, 1);
            bitmap2 = bitmap;
         }

         this.cachedBitmap = bitmap2;
      }

      return this.cachedBitmap;
   }
}

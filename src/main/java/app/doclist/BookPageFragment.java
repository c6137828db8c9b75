/*
 * Shows a book page and owns a crop controller built from the book passed in the arguments under
 * "BOOK_KEY". onViewBound creates the controller, J takes the host from v() as a BookPageView and
 * registers a layout listener on it, and O unregisters that listener, marks the controller
 * cancelled and may recycle its bitmap. O assumes both onViewBound and J have run, since it uses
 * the host and the controller without null checks.
 */
package app.doclist;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import app.crop.CropController;
import app.model.BookItem;
import app.task.TaskRunnable;
import app.ui.BaseViewFragment;

import com.example.test.Model.core.LocalStorageManager;
import com.example.test.Ui.Common.LineSegmentView;

public class BookPageFragment extends BaseViewFragment {
   public BookPageView bookView;
   public final TaskRunnable layoutListener = new TaskRunnable(this, 12);
   public CropController bookPresenter;
   public LineSegmentView lineSegmentView;

   @Override
   public final void J(Bundle savedInstanceState) {
      this.b0 = true;
      this.bookView = (BookPageView)this.v();
      this.bookView.addLayoutListener(this.layoutListener);
   }

   @Override
   public final void O() {
      this.b0 = true;
      this.bookView.removeLayoutListener(this.layoutListener);
      CropController controller = this.bookPresenter;
      controller.cancelled = true;
      if (controller.detector != null) {
         LocalStorageManager manager = LocalStorageManager.get();
         // The bitmap is recycled only when the first page's image path is not held by the storage
         // cache and the bitmap is still live; for a cached image it is left as it is.
         if (!manager.isCached(controller.detector.firstPage.imagePath)) {
            Bitmap bitmap = controller.bitmap;
            if (bitmap != null && !bitmap.isRecycled()) {
               controller.bitmap.recycle();
            }
         }
      }

   }

   @Override
   public final int getLayoutId() {
      return 2131558505;
   }

   @Override
   public final void onViewBound(View view) {
      this.lineSegmentView = (LineSegmentView)view.findViewById(2131361927);
      Bundle bundle = this.D_3;
      BookItem book = (BookItem)bundle.getParcelable("BOOK_KEY");
      CropController controller = new CropController(book, this);
      this.bookPresenter = controller;
   }
}

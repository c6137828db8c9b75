/*
 * Shows a taken picture in a crop view with cropping turned off and keeps the crop state for that
 * page. onViewBound reads the page index and picture from the arguments and builds a CropTaskState
 * on the main thread's Looper with this fragment as its callback; J then registers a layout
 * listener on the host. Once the state holds a bitmap, updateCropPoints sets corners spanning the
 * whole bitmap in the view and the whole original size on the page. O cancels the state and may
 * recycle its bitmap.
 */
package app.doclist;

import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.crop.CropTaskState;
import app.cropview.CropPoint;
import app.cropview.CropViewMode;
import app.model.DocumentPage;
import app.pdf2.CornerPoint;
import app.pdf2.CropProvider;
import app.task.TaskRunnable;
import app.ui.BaseViewFragment;

import com.example.test.Model.core.LocalStorageManager;
import com.example.test.Ui.Common.CropView.CropView;

public class CropFragment extends BaseViewFragment {
   public BookPageView bookView;
   public int pageIndex;
   public CropView cropView;
   public final TaskRunnable layoutListener = new TaskRunnable(this, 13);
   public CropTaskState cropTask;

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
      CropTaskState task = this.cropTask;
      // The state is marked cancelled first; the bitmap is recycled only if the page's image path
      // is not cached by the storage manager and the bitmap is still live.
      task.cancelled = true;
      if (task.item != null) {
         LocalStorageManager manager = LocalStorageManager.get();
         if (!manager.isCached(task.item.imagePath)) {
            task = this.cropTask;
            if (task.bitmap != null && !task.bitmap.isRecycled()) {
               this.cropTask.bitmap.recycle();
            }
         }
      }

   }

   @Override
   public final void T() {
      this.b0 = true;
      // Its only effect is to throw NullPointerException when cropTask is still null.
      this.cropTask.getClass();
   }

   @Override
   public final int getLayoutId() {
      return 2131558508;
   }

   @Override
   public final void onViewBound(View root) {
      CropView view = (CropView)root.findViewById(2131362307);
      this.cropView = view;
      CropView target = this.cropView;
      CropViewMode viewMode = CropViewMode.NOCROP;
      target.setCropViewMode(viewMode);
      Bundle bundle = this.D_3;
      // A missing PAGE_INDEX means page 0.
      this.pageIndex = bundle.getInt("PAGE_INDEX", 0);
      bundle = this.D_3;
      DocumentPage picture = (DocumentPage)bundle.getParcelable("PICTURE_TAKEN_KEY");
      CropTaskState task = new CropTaskState();
      task.cancelled = false;
      Looper mainLooper = Looper.getMainLooper();
      Handler handler = new Handler(mainLooper);
      task.handler = handler;
      task.callback = this;
      task.item = picture;
      this.cropTask = task;
   }

   public final void updateCropPoints() {
      CropTaskState task = this.cropTask;
      // Nothing happens until the state holds a bitmap. View corners use the bitmap's pixel size,
      // region corners the page's width and height: a 1000x750 bitmap of a 4000x3000 page gives
      // view corner (1000,750) and region corner (4000,3000).
      if (task.bitmap != null) {
         Point centerLeftTop = new Point(0, 0);
         Point centerRightTop = new Point(task.bitmap.getWidth(), 0);
         Point centerRightBottom = new Point(task.bitmap.getWidth(), task.bitmap.getHeight());
         Point centerLeftBottom = new Point(0, task.bitmap.getHeight());
         CornerPoint rightTop = new CornerPoint(task.item.width, 0);
         CornerPoint rightBottom = new CornerPoint(task.item.width, task.item.height);
         CornerPoint leftBottom = new CornerPoint(0, task.item.height);
         CropProvider cropProvider = new CropProvider(new CornerPoint(centerLeftTop.x, centerLeftTop.y), rightTop, rightBottom, leftBottom);
         // The page's crop area gets the same four corners in the original's size, so it stays in
         // step with the view's points.
         task.item.cropRegion = cropProvider;
         // The corners travel through the state's callback, which onViewBound set to this
         // fragment, so they arrive back in setCropPoints below.
         task.callback.setCropPoints(centerLeftTop, centerRightTop, centerRightBottom, centerLeftBottom);
      }

   }

   /**
    * Numbers the corners 0 to 3 in the order left-top, right-top, right-bottom, left-bottom, and
    * hands all four to the crop view in one call.
    */
   public final void setCropPoints(Point lt, Point rt, Point rb, Point lb) {
      CropPoint cropPoint = new CropPoint(0, lt.x, lt.y);
      CropPoint cropPoint2 = new CropPoint(1, rt.x, rt.y);
      CropPoint cropPoint3 = new CropPoint(2, rb.x, rb.y);
      CropPoint cropPoint4 = new CropPoint(3, lb.x, lb.y);
      CropPoint[] cropPoints = new CropPoint[]{cropPoint, cropPoint2, cropPoint3, cropPoint4};
      this.cropView.setCropPoint(cropPoints);
   }
}

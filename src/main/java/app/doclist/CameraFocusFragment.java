/*
 * Camera overlay with a tappable hint over a focus view. onViewBound binds the views, makes the
 * hint clickable, and schedules a task (TaskRunnable kind 19) to run ten seconds later on a
 * handler whose pending task is removed if the root view is detached first. Tapping the hint hides
 * the hint layout, shows the main layout and, when a BookTabPresenter has been set, reveals its
 * first icon.
 */
package app.doclist;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.background.TaskRunnable;
import app.docscanner.ui.BookTabPresenter;

import com.example.test.Ui.Common.Camera.CameraSourcePreview;
import com.example.test.Ui.Common.CameraFocusView;
import com.example.test.Ui.Common.RotateLayout;

public class CameraFocusFragment extends CameraPreviewFragmentBase implements View.OnClickListener {
   public CameraFocusView focusView;
   public TextView focusHintView;
   public ConstraintLayout mainLayout;
   public ConstraintLayout hintLayout;
   public RotateLayout rotateLayout;
   /**
    * Set from outside; while it is null, a tap on the hint only swaps the two layouts.
    */
   public BookTabPresenter analysisPresenter;

   public CameraFocusFragment(CameraSourcePreview preview) {
      super(preview);
   }

   public CameraFocusFragment() {
   }

   @Override
   public final int getLayoutId() {
      return 2131558506;
   }

   @Override
   public final void onViewBound(View root) {
      CameraFocusView view = (CameraFocusView)root.findViewById(2131362732);
      this.focusView = view;
      TextView hint = (TextView)root.findViewById(2131362177);
      this.focusHintView = hint;
      ConstraintLayout main = (ConstraintLayout)root.findViewById(2131362175);
      this.mainLayout = main;
      ConstraintLayout hintContainer = (ConstraintLayout)root.findViewById(2131362178);
      this.hintLayout = hintContainer;
      RotateLayout rote = (RotateLayout)root.findViewById(2131362176);
      this.rotateLayout = rote;
      TextView corressonView = this.focusHintView;
      corressonView.setOnClickListener(this);
      // new Handler() binds to the Looper of the thread running onViewBound.
      final Handler handler = new Handler();
      final TaskRunnable runnable = new TaskRunnable(this, 19);
      handler.postDelayed(runnable, 10000L);
      // Removing the pending task on detach keeps it from running after the view has left the
      // window; if no detach happens first, it runs after 10000 ms.
      root.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
         @Override
         public void onViewAttachedToWindow(View v) {
         }

         @Override
         public void onViewDetachedFromWindow(View v) {
            handler.removeCallbacks(runnable);
         }
      });
   }

   @Override
   public final CameraFocusView getFocusView() {
      return this.focusView;
   }

   @Override
   public final void onClick(View view) {
      if (view.getId() == 2131362177) {
         this.hintLayout.setVisibility(View.GONE);
         this.mainLayout.setVisibility(View.VISIBLE);
         BookTabPresenter presenter = this.analysisPresenter;
         if (presenter != null) {
            presenter.iconOne.setVisibility(View.VISIBLE);
         }

      }
   }
}

/*
 * Camera overlay that lets the user pick one of two capture options and then confirm the choice.
 * onViewBound sets this fragment as click listener on both option layouts and the confirm button,
 * and hides the status panel. Picking an option stores mode 1 or 2 and shows the icon and confirm
 * button; confirming hides the action layout and, when an IdCardCallback is set, pushes the choice
 * into the ID-card tab's presenter. showDeferredCapture resets the screen to the action layout,
 * but when I() returns false it sets captureDeferred so that T runs it again later.
 */
package app.doclist;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.background.ImageComposer;
import app.docscanner.ui.IdCardTabPresenter;
import app.callbacks.IdCardCallback;
import app.util.CaptureModeHelper;

import com.example.test.MyApplication;
import com.example.test.Ui.Common.Camera.CameraSourcePreview;
import com.example.test.Ui.Common.CameraFocusView;

public class CameraCaptureFragment extends CameraPreviewFragmentBase implements View.OnClickListener {
   public ImageView captureIcon;
   public TextView captureHintText;
   public ConstraintLayout secondOptionLayout;
   public ConstraintLayout firstOptionLayout;
   public TextView confirmButton;
   public ConstraintLayout actionLayout;
   public ConstraintLayout statusLayout;
   public CameraFocusView focusView;
   /** Posts to the main thread; the ID-card job hands its result back through it. */
   public final Handler handler = new Handler(Looper.getMainLooper());
   public TextView statusText;
   /**
    * Chosen option: 1 for the first option layout, 2 for the second; stays 0 if confirm is pressed
    * before either is picked, and showDeferredCapture sets it back to 1.
    */
   public int captureMode;
   public IdCardCallback idCardCallback;
   /**
    * True while a showDeferredCapture call is waiting because I() returned false; T checks it and
    * replays the call.
    */
   public boolean captureDeferred;

   public CameraCaptureFragment(CameraSourcePreview preview) {
      super(preview);
   }

   /**
    * Leaves cameraPreview unset; only the other constructor hands a preview to the base class.
    */
   public CameraCaptureFragment() {
      this.captureDeferred = false;
   }

   @Override
   public final int getLayoutId() {
      return 2131558512;
   }

   @Override
   public final void onViewBound(View view) {
      ConstraintLayout secondOption = (ConstraintLayout)view.findViewById(2131362011);
      this.secondOptionLayout = secondOption;
      ConstraintLayout firstOption = (ConstraintLayout)view.findViewById(2131362012);
      this.firstOptionLayout = firstOption;
      TextView confirm = (TextView)view.findViewById(2131362933);
      this.confirmButton = confirm;
      ImageView icon = (ImageView)view.findViewById(2131362373);
      this.captureIcon = icon;
      TextView hintText = (TextView)view.findViewById(2131362763);
      this.captureHintText = hintText;
      TextView status = (TextView)view.findViewById(2131362911);
      this.statusText = status;
      ConstraintLayout statusContainer = (ConstraintLayout)view.findViewById(2131362006);
      this.statusLayout = statusContainer;
      ConstraintLayout actionContainer = (ConstraintLayout)view.findViewById(2131362013);
      this.actionLayout = actionContainer;
      CameraFocusView focusView = (CameraFocusView)view.findViewById(2131362616);
      this.focusView = focusView;
      ConstraintLayout layout = this.secondOptionLayout;
      layout.setOnClickListener(this);
      layout = this.firstOptionLayout;
      layout.setOnClickListener(this);
      TextView button = this.confirmButton;
      button.setOnClickListener(this);
      ConstraintLayout hiddenLayout = this.statusLayout;
      // In this class the status panel becomes visible again only through showCaptureStatus.
      hiddenLayout.setVisibility(View.INVISIBLE);
   }

   /**
    * Returning null makes the base class's W skip hiding a focus view for this fragment.
    */
   @Override
   public final CameraFocusView getFocusView() {
      return null;
   }

   /**
    * Shows the status text and panel with one of two messages chosen by deferred; the action
    * layout is not touched here.
    */
   public final void showCaptureStatus(boolean deferred) {
      TextView status = this.statusText;
      status.setVisibility(View.VISIBLE);
      if (deferred) {
         this.statusText.setText(2131886315);
      } else {
         this.statusText.setText(2131886314);
      }

      ConstraintLayout layout = this.statusLayout;
      layout.setVisibility(View.VISIBLE);
   }

   @Override
   public final void T() {
      this.b0 = true;
      if (this.captureDeferred) {
         this.showDeferredCapture();
      }

   }

   public final void showDeferredCapture() {
      // On success the flag is cleared and the screen returns to the action layout with mode 1
      // preselected; otherwise the flag stays set for T to retry.
      boolean added = this.I();
      if (added) {
         this.captureDeferred = false;
         ConstraintLayout action = this.actionLayout;
         // These layouts are null-checked, unlike in onClick, because they stay null until
         // onViewBound runs.
         if (action != null) {
            action.setVisibility(View.VISIBLE);
         }

         ConstraintLayout status = this.statusLayout;
         if (status != null) {
            status.setVisibility(View.INVISIBLE);
         }

         this.captureMode = 1;
      } else {
         this.captureDeferred = true;
      }
   }

   @Override
   public final void onClick(View view) {
      int mode;
      if (view.getId() == 2131362012) {
         mode = 1;
         // The chosen mode is also written to the static MyApplication.resumedActivityCount, where
         // code outside this fragment can read it.
         MyApplication.resumedActivityCount = mode;
         this.captureIcon.setVisibility(View.VISIBLE);
         this.confirmButton.setVisibility(View.VISIBLE);
         this.captureIcon.setImageResource(2131231220);
         this.captureHintText.setVisibility(View.GONE);
         this.captureMode = mode;
      } else if (view.getId() == 2131362011) {
         mode = 2;
         MyApplication.resumedActivityCount = mode;
         this.captureIcon.setVisibility(View.VISIBLE);
         this.confirmButton.setVisibility(View.VISIBLE);
         this.captureIcon.setImageResource(2131231105);
         this.captureHintText.setVisibility(View.GONE);
         this.captureMode = mode;
      } else if (view.getId() == 2131362933) {
         ConstraintLayout action = this.actionLayout;
         action.setVisibility(View.GONE);
         IdCardCallback callback = this.idCardCallback;
         if (callback != null) {
            mode = this.captureMode;
            // The callback's target is cast to IdCardTabPresenter, so a callback holding any other
            // target type throws ClassCastException here.
            IdCardTabPresenter tabPresenter = (IdCardTabPresenter) callback.target;
            tabPresenter.iconOne.setVisibility(View.VISIBLE);
            tabPresenter.overlayLayout.setVisibility(View.VISIBLE);
            ImageComposer presenter = tabPresenter.presenter;
            presenter.setState(2);
            // The mode read before setState is resolved, then sets the presenter's count: a result
            // of 0 gives count 2, a result of 1 gives count 1, and any other result leaves count
            // unchanged.
            mode = CaptureModeHelper.resolve(mode);
            if (mode != 0) {
               if (mode != 1) {
                  return;
               }

               presenter.count = 1;
               return;
            }

            presenter.count = 2;
         }
      }

   }
}

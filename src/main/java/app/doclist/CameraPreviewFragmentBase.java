/*
 * Base for camera overlay fragments that hold a camera preview and may show a focus view. J
 * registers the fragment as touch listener on d0, W hides whatever focus view the subclass
 * returns, and subclasses supply that view through getFocusView, which may return null.
 */
package app.doclist;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import app.camera.CameraPreviewCallback;
import app.ui.BaseViewFragment;

import com.example.test.Ui.Common.Camera.CameraSourcePreview;
import com.example.test.Ui.Common.CameraFocusView;

public abstract class CameraPreviewFragmentBase extends BaseViewFragment implements View.OnTouchListener, CameraPreviewCallback {
   public CameraSourcePreview cameraPreview;

   public CameraPreviewFragmentBase(CameraSourcePreview cameraPreview) {
      this.cameraPreview = cameraPreview;
   }

   public CameraPreviewFragmentBase() {
   }

   @Override
   public final void W() {
      this.b0 = true;
      CameraFocusView focusView = this.getFocusView();
      if (focusView != null) {
         focusView.setVisibility(View.INVISIBLE);
      }

   }

   @Override
   public void J(Bundle savedInstanceState) {
      this.b0 = true;
      this.d0.setOnTouchListener(this);
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      // Returning false leaves every touch unconsumed, so the touched view still handles it.
      return false;
   }

   public abstract CameraFocusView getFocusView();
}

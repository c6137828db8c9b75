/*
 * Animation listener shared by the fade-in and fade-out of CameraFocusFadeFragment and told apart
 * by mode. Mode 0 makes the fragment's hint visible when its animation starts; any other mode
 * makes the hint invisible when its animation ends. Repeats change nothing.
 */
package app.doclist;

import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

public final class FadeAnimationListener implements Animation.AnimationListener {
   /**
    * 0 for the fade-in listener, any other value for the fade-out; it picks which callback touches
    * the hint.
    */
   public final int mode;
   public final CameraFocusFadeFragment fragment;

   public FadeAnimationListener(CameraFocusFadeFragment fragment, int mode) {
      this.mode = mode;
      this.fragment = fragment;
   }

   private final void ignoreAnimationStart(Animation animation) {
   }

   private final void ignoreAnimationEnd(Animation animation) {
   }

   private final void ignoreAnimationRepeat(Animation animation) {
   }

   private final void ignoreAnimation(Animation animation) {
   }

   @Override
   public void onAnimationStart(Animation animation) {
      switch (this.mode) {
         case 0:
            TextView textView = this.fragment.fadeHintView;
            textView.setVisibility(View.VISIBLE);
            return;
         default:
      }
   }

   @Override
   public void onAnimationEnd(Animation animation) {
      switch (this.mode) {
         case 0:
            return;
         default:
            TextView textView = this.fragment.fadeHintView;
            textView.setVisibility(View.INVISIBLE);
      }
   }

   @Override
   public void onAnimationRepeat(Animation animation) {
      int i = this.mode;
   }
}

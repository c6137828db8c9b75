/*
 * Camera overlay whose hint text fades in and then out over a focus view. M builds a two-step
 * AnimationSet: a one-second decelerating fade-in whose listener shows the hint when it starts,
 * then an accelerating fade-out whose listener hides the hint when it ends. onViewBound binds the
 * focus view and hint, and getFocusView hands the focus view to the base class.
 */
package app.doclist;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import com.example.test.Ui.Common.Camera.CameraSourcePreview;
import com.example.test.Ui.Common.CameraFocusView;

public class CameraFocusFadeFragment extends CameraPreviewFragmentBase {
   public CameraFocusView fadeFocusView;
   public TextView fadeHintView;
   public AnimationSet fadeAnimationSet;

   public CameraFocusFadeFragment(CameraSourcePreview preview) {
      super(preview);
   }

   public CameraFocusFadeFragment() {
   }

   @Override
   public final void M(Bundle savedInstanceState) {
      super.M(savedInstanceState);
      AlphaAnimation fadeInAnimation = new AlphaAnimation(0.0F, 1.0F);
      FadeAnimationListener fadeInAnimationListener = new FadeAnimationListener(this, 0);
      fadeInAnimation.setAnimationListener(fadeInAnimationListener);
      DecelerateInterpolator fadeInInterpolator = new DecelerateInterpolator();
      fadeInAnimation.setInterpolator(fadeInInterpolator);
      fadeInAnimation.setDuration(1000L);
      AlphaAnimation fadeOutAnimation = new AlphaAnimation(1.0F, 0.0F);
      FadeAnimationListener fadeOutAnimationListener = new FadeAnimationListener(this, 1);
      fadeOutAnimation.setAnimationListener(fadeOutAnimationListener);
      AccelerateInterpolator fadeOutInterpolator = new AccelerateInterpolator();
      fadeOutAnimation.setInterpolator(fadeOutInterpolator);
      // The one-second start offset makes the fade-out begin just as the fade-in ends, so the hint
      // is fully shown at 1 s and gone at 2 s.
      fadeOutAnimation.setStartOffset(1000L);
      fadeOutAnimation.setDuration(1000L);
      // Passing false lets each animation keep its own interpolator instead of one shared by the
      // set.
      AnimationSet animationSet = new AnimationSet(false);
      this.fadeAnimationSet = animationSet;
      AnimationSet set = this.fadeAnimationSet;
      set.addAnimation(fadeInAnimation);
      AnimationSet outSet = this.fadeAnimationSet;
      outSet.addAnimation(fadeOutAnimation);
   }

   @Override
   public final int getLayoutId() {
      return 2131558509;
   }

   @Override
   public final void onViewBound(View root) {
      CameraFocusView view = (CameraFocusView)root.findViewById(2131362732);
      this.fadeFocusView = view;
      TextView hint = (TextView)root.findViewById(2131362115);
      this.fadeHintView = hint;
   }

   @Override
   public final CameraFocusView getFocusView() {
      return this.fadeFocusView;
   }
}

// Shim for com.bumptech.glide.request.transition.Transition (transitions.ImageTransition).
package transitions;

import com.bumptech.glide.request.transition.Transition;

public interface ImageTransition extends Transition<Object> {
}

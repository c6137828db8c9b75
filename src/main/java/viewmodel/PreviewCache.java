package viewmodel;

import androidx.lifecycle.ViewModel;

import java.util.HashMap;

/** Per page position of the document previewer: whether its rotate/crop toggle shows the crop state. */
public final class PreviewCache extends ViewModel {
    public final HashMap<Integer, Boolean> rotationStates = new HashMap<>();
    /**
     * Per page index of the crop pager: whether its crop points still need resetting to the whole
     * image. A page comes with its detected crop, which stays, so a page with no entry needs none.
     */
    public final HashMap<Integer, Boolean> needsUpdate = new HashMap<Integer, Boolean>() {
        @Override
        public Boolean getOrDefault(Object page, Boolean fallback) {
            return super.getOrDefault(page, Boolean.FALSE);
        }
    };
}

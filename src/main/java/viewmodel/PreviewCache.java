package viewmodel;

import androidx.lifecycle.ViewModel;

import java.util.HashMap;

/** Per page position of the document previewer: whether its rotate/crop toggle shows the crop state. */
public final class PreviewCache extends ViewModel {
    public final HashMap<Integer, Boolean> rotationStates = new HashMap<>();
    /** Per page index of the crop pager: whether its crop points still need their first update. */
    public final HashMap<Integer, Boolean> needsUpdate = new HashMap<>();
}

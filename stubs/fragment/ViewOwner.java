// Stand-in for androidx.fragment's FragmentViewLifecycleOwner (package-private in fragment):
// restores the view's saved state through the served SavedStateRegistryController.
package fragment;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistryController;

public final class ViewOwner {
    public final StateController stateController;

    public ViewOwner(SavedStateRegistryController controller) {
        this.stateController = new StateController(controller);
    }

    public static final class StateController {
        private final SavedStateRegistryController controller;

        StateController(SavedStateRegistryController controller) {
            this.controller = controller;
        }

        public void restore(Bundle state) {
            controller.performRestore(state);
        }
    }
}

// Shim for androidx.lifecycle.LegacySavedStateHandleController (androidx.lifecycle.L_2).
package androidx.lifecycle;

import androidx.savedstate.SavedStateRegistry;

public final class L_2 {
    private L_2() {
    }

    public static void a(ViewModel viewModel, SavedStateRegistry registry, Lifecycle lifecycle) {
        LegacySavedStateHandleController.attachHandleIfNeeded(viewModel, registry, lifecycle);
    }
}

// Shim for androidx.lifecycle.SavedStateViewModelFactory (androidx.lifecycle.P_2): d is the owner's lifecycle, e its saved-state registry.
package androidx.lifecycle;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryOwner;

public final class P_2 implements U_2 {
    public final Lifecycle d;
    public final SavedStateRegistry e;
    private final SavedStateViewModelFactory factory;

    public P_2(Application application, SavedStateRegistryOwner owner, Bundle defaultArgs) {
        this.factory = new SavedStateViewModelFactory(application, owner, defaultArgs);
        this.d = owner.getLifecycle();
        this.e = owner.getSavedStateRegistry();
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return factory.create(modelClass);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        return factory.create(modelClass, extras);
    }
}

// Shim for androidx.lifecycle.ViewModelProvider (o4.e_2): D(kclass, key) is get(key, modelClass).
package o4;

import androidx.lifecycle.U_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.W_2;

import A0.c_2;

public final class e_2 {
    private final ViewModelProvider provider;

    public e_2(W_2 store, U_2 factory, c_2 extras) {
        this.provider = new ViewModelProvider(store.store, factory, extras.extras);
    }

    public ViewModel D(g8.e_2 modelClass, String key) {
        return provider.get(key, (Class<ViewModel>) modelClass.a);
    }
}

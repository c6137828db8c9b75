// Shim for androidx.lifecycle.ViewModelProvider.Factory (androidx.lifecycle.U_2): a/b/c are the create overloads.
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

public interface U_2 extends ViewModelProvider.Factory {
    default S_2 a(Class<?> modelClass) {
        return (S_2) create((Class) modelClass);
    }

    default S_2 b(Class<?> modelClass, CreationExtras extras) {
        return (S_2) create((Class) modelClass, extras);
    }

    default S_2 c(g8.e_2 modelClass, CreationExtras extras) {
        return b(modelClass.a, extras);
    }
}

// Shim for androidx.lifecycle's view-model key in CreationExtras (ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY).
package B0;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class b_2 {
    public static final CreationExtras.Key<String> a = ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY;
}

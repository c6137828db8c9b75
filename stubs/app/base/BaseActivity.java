// Shim for the AppCompat activity base (base.BaseActivity and its same-name aliases): the served AppCompatActivity, with result-launcher registration in its obfuscated form.
package app.base;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.U_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;

import result.ResultLauncher;

public abstract class BaseActivity extends j.g_2 {
    /** registerForActivityResult with its arguments in the order the callers give them. */
    public final Object registerForResult(Object callback, Object contract) {
        return new ResultLauncher(registerForActivityResult((ActivityResultContract) contract, (ActivityResultCallback) callback));
    }

    /** Goes on with the screen's action once an interstitial has closed or failed; no screen waits on one here. */
    public void proceed() {
    }

    public final OnBackPressedDispatcher getBackDispatcher() {
        return getOnBackPressedDispatcher();
    }

    /** The default view-model factory, handed out by a() as the U_2 the first commit casts to. */
    public final Factory O = new Factory();

    public final A0.c_2 h() {
        return new A0.c_2(getDefaultViewModelCreationExtras());
    }

    public final class Factory {
        public Object a() {
            ViewModelProvider.Factory served = getDefaultViewModelProviderFactory();
            return new U_2() {
                @Override
                public <T extends ViewModel> T create(Class<T> modelClass) {
                    return served.create(modelClass);
                }

                @Override
                public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                    return served.create(modelClass, extras);
                }
            };
        }
    }
}

// Shim for androidx.fragment.app.Fragment (fragments.BaseFragment and its same-name aliases): the served fragment through w0.v_2, with its view and context under the names these callers use.
package app.base;

import android.content.Context;
import android.view.View;

public class BaseFragment extends w0.v_2 {
    /** The fragment's view while it has one; kept in step through the view lifecycle owner. */
    public View fragmentView;
    /** The view lifecycle owner and the view state it restores once (TaskRunnable 28). */
    public fragment.ViewOwner viewOwner;
    public android.os.Bundle savedViewState;

    private final androidx.lifecycle.Observer<androidx.lifecycle.LifecycleOwner> viewObserver = owner -> fragmentView = getView();

    /** Observed from onAttach, on the main thread: the app builds some fragments on a background thread. */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        getViewLifecycleOwnerLiveData().observeForever(viewObserver);
    }

    public final Context getAttachedContext() {
        return getContext();
    }
}

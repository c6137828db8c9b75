/*
 * Fragment base that inflates getLayoutId without attaching it to the container and passes the
 * created view to onViewBound. onResume is final and only delegates to the superclass.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.base.BaseFragment;

public abstract class BaseViewFragment extends BaseFragment {
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return layoutInflater.inflate(getLayoutId(), viewGroup, false);
    }

    public abstract int getLayoutId();

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public abstract void onViewBound(View view);

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        onViewBound(view);
    }
}

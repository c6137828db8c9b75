// Shim for viewpager2 FragmentStateAdapter's FragmentLifecycleCallbacks (e0.k): once the fragment's view exists it is moved into the frame and the callback unregisters.
package e0;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.documents.TabsStateAdapter;

public final class k extends FragmentManager.FragmentLifecycleCallbacks {
    public final TabsStateAdapter adapter;
    public final Fragment fragment;
    public final FrameLayout frame;

    public k(TabsStateAdapter adapter, Fragment fragment, FrameLayout frame) {
        this.adapter = adapter;
        this.fragment = fragment;
        this.frame = frame;
    }

    @Override
    public void onFragmentViewCreated(FragmentManager manager, Fragment created, View view, Bundle savedInstanceState) {
        if (created == fragment) {
            manager.unregisterFragmentLifecycleCallbacks(this);
            TabsStateAdapter.attachView(view, frame);
        }
    }
}

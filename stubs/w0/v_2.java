// Shim for androidx.fragment.app.Fragment (w0.v_2): obfuscated lifecycle hooks and fields mapped onto the served Fragment.
package w0;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class v_2 extends Fragment {
    /** Stands for mCalled; the served super calls are made by this class. */
    public boolean b0;
    /** The arguments, kept in step with setArguments. */
    public Bundle D_3;
    /** The fragment's view, from onActivityCreated until onDestroyView. */
    public View d0;
    /** The manager the fragment is added to, while attached. */
    public K_2 P;

    public final void f0(Bundle args) {
        setArguments(args);
    }

    public final boolean F() {
        return isAdded();
    }

    public final boolean I() {
        return isResumed();
    }

    public final FragmentActivity v() {
        return getActivity();
    }

    public void M(Bundle savedInstanceState) {
    }

    public void J(Bundle savedInstanceState) {
    }

    public void T() {
    }

    public void W() {
    }

    public void O() {
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        this.D_3 = args;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.P = new K_2(getParentFragmentManager());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        M(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.d0 = getView();
        J(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        T();
    }

    @Override
    public void onPause() {
        super.onPause();
        W();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.d0 = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        O();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.P = null;
    }
}

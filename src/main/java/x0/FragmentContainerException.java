/*
 * A fragment exception that also records the ViewGroup involved. The message depends on tag: 1
 * means the container is not a FragmentContainerView, and any other value means a <fragment> tag
 * was used.
 */
package x0;

import android.view.ViewGroup;

import g8.j_2;

import w0.v_2;

public final class FragmentContainerException extends FragmentException {

    public final ViewGroup container;

    public FragmentContainerException(final v_2 fragment, ViewGroup container, int tag) {
        super(fragment, tag == 1
                ? "Attempting to add fragment " + fragment + " to container "
                + container + " which is not a FragmentContainerView"
                : "Attempting to use <fragment> tag to add fragment "
                + fragment + " to container " + container);
        if (tag == 1) {
            j_2.e(fragment, "fragment");
        }
        this.container = container;
    }
}

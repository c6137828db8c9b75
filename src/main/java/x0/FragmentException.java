/*
 * Base unchecked exception that keeps the v_2 passed as fragment together with its message.
 */
package x0;

import g8.j_2;

import w0.v_2;

public abstract class FragmentException extends RuntimeException {
    public final v_2 fragment;

    public FragmentException(v_2 fragment, String str) {
        super(str);
        j_2.e(fragment, "fragment");
        this.fragment = fragment;
    }
}

/*
 * Concrete FragmentException that hands its v_2 and message straight to the base class.
 */
package x0;

import w0.v_2;

public final class FragmentTagException extends FragmentException {
    public FragmentTagException(v_2 fragment, String message) {
        super(fragment, message);
    }
}

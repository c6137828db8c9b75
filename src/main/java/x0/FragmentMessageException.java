/*
 * Concrete FragmentException that passes its message through unchanged.
 */
package x0;

import w0.v_2;

public final class FragmentMessageException extends FragmentException {
    public FragmentMessageException(v_2 fragment, String message) {
        super(fragment, message);
    }
}

// Stand-in for the Crashlytics report transform holder (E5.n_2) whose static encoder a is read for class initialization.
package E5;

import l7.b_2;

public final class n_2 {
    public static final b_2 a = new b_2();

    private n_2() {
    }
}

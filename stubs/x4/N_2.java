// Stand-in for the measurement logger (x4.N_2): C tells whether a log level is enabled for its tag.
package x4;

import android.util.Log;

public final class N_2 {
    private final String tag;

    public N_2(String tag) {
        this.tag = tag;
    }

    public boolean C(int level) {
        return Log.isLoggable(tag, level);
    }
}

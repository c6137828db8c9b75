// Stand-in for Firebase's scheduled-task registry: a maps task keys to their scheduled runs.
package X3;

import java.util.HashMap;

public class b_2 {
    public final HashMap a = new HashMap();
}

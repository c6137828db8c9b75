// Shim for androidx.activity.result.ActivityResultRegistry (e.l): the registry state that the copies in app.result read and write.
package e;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class l {
    /** Request code to key, key to request code. */
    public final LinkedHashMap<Integer, String> a = new LinkedHashMap<>();
    public final LinkedHashMap<String, Integer> b = new LinkedHashMap<>();
    /** Keys launched and waiting for a result. */
    public final ArrayList<String> d = new ArrayList<>();
    /** Key to its callback and contract while the owner is started. */
    public final Map<String, app.result.e_2> e = new LinkedHashMap<>();
    /** Parsed results waiting for a callback, and raw results (ActivityResult) waiting for one. */
    public final LinkedHashMap<String, Object> f = new LinkedHashMap<>();
    public final Bundle g = new Bundle();

    /** Starts the launch of contract with input under requestCode. */
    public abstract void b(int requestCode, h.a_2 contract, Object input);

    /** Forgets key: its request code (unless a launch is pending), callback and stored results. */
    public final void f(String key) {
        if (!d.contains(key)) {
            Integer requestCode = b.remove(key);
            if (requestCode != null) {
                a.remove(requestCode);
            }
        }
        e.remove(key);
        f.remove(key);
        g.remove(key);
    }
}

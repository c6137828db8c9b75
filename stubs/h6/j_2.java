// Stand-in for Firebase's ConfigMetadataClient (h6.j_2): a holds the fetch settings.
package h6;

import android.content.SharedPreferences;

public final class j_2 {
    public final SharedPreferences a;

    public j_2(SharedPreferences settings) {
        this.a = settings;
    }
}

// Shim for com.bumptech.glide.Glide (y1.b_2): hands out the y1.g_2 request starters for a context or activity.
package y1;

import android.app.Activity;
import android.content.Context;

import com.bumptech.glide.Glide;

public final class b_2 {
    /** The requests of one context, as Glide's RequestManagerRetriever gives them. */
    public static final class Retriever {
        public g_2 b(Activity activity) {
            return new g_2(Glide.with(activity));
        }
    }

    public static Retriever c(Context context) {
        return new Retriever();
    }

    public static g_2 d(Context context) {
        return new g_2(Glide.with(context));
    }

    public static g_2 e(Activity activity) {
        return new g_2(Glide.with(activity));
    }
}

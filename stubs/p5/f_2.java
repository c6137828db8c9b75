// Stand-in for com.google.firebase.FirebaseApp (p5.f_2): the default app and its component registry; c() is getInstance, b(type) get.
package p5;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class f_2 {
    private static f_2 instance;
    public final Context context;
    private final Map<Class<?>, Object> components = new HashMap<>();

    private f_2(Context context) {
        this.context = context;
        components.put(g6.i_2.class, new g6.i_2(context));
    }

    /** The default app, made for the running application the first time it is asked for. */
    public static synchronized f_2 c() {
        if (instance == null) {
            try {
                Context application = (Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                instance = new f_2(application);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process", e);
            }
        }
        return instance;
    }

    public Object b(Class<?> type) {
        return components.get(type);
    }
}

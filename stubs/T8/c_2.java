// Shim for org.greenrobot.eventbus.EventBus (T8.c_2): b() is getDefault, b the sticky events, c(event) posts the event the caller just made sticky.
package T8;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

public final class c_2 {
    private static final c_2 DEFAULT = new c_2(EventBus.getDefault());
    public final EventBus bus;
    public final Map<Class<?>, Object> b = new HashMap<>();

    private c_2(EventBus bus) {
        this.bus = bus;
    }

    public static c_2 b() {
        return DEFAULT;
    }

    public void c(Object event) {
        bus.postSticky(event);
    }
}

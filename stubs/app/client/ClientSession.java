// Stand-in for a Play services client session (internal, not served): keeps posted events.
package app.client;

import java.util.ArrayList;
import java.util.List;

public class ClientSession {
    public final Events events = new Events();

    public static final class Events {
        public final List<Object> posted = new ArrayList<>();

        public void post(Object event) {
            posted.add(event);
        }
    }
}

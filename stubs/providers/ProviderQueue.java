// Stand-in for Firebase components' LazySet (not served): values, or providers waiting for them.
package providers;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class ProviderQueue {
    public Set values;
    public final List waiters = new ArrayList();
}

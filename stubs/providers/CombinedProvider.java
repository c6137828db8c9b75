// Stand-in for the Firebase transport provider built from a source and a clock.
package providers;

import sources.Source;

public class CombinedProvider {
    public final Source source;
    public final Object clock;

    public CombinedProvider(Source source, Object clock) {
        this.source = source;
        this.clock = clock;
    }
}

// Stand-in for the Firebase datatransport runtime parameters: three dependencies, a scheduler, an encoder and an uploader.
package transport;

import core.Dependency;

public class Parameters {
    public final Dependency first;
    public final Dependency second;
    public final Dependency third;
    public final Dependency fourth;
    public final Encoder encoder;
    public final Object helper;

    public Parameters(Dependency first, Dependency second, Dependency third, Dependency fourth, Encoder encoder, Object helper) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.encoder = encoder;
        this.helper = helper;
    }
}

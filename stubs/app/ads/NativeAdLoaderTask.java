// Stand-in for a Google native ads loader task (Play services ads internals, not served).
package app.ads;

public class NativeAdLoaderTask {
    public AdLoaderTask loader;
}

// Stand-in for a Google ads loader task (Play services ads internals, not served).
package app.ads;

public class AdLoaderTask {
    public AdLoadListener listener;
}

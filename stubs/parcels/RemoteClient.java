// Stand-in for a Play services client that exposes its remote service.
package parcels;

public interface RemoteClient {
    Object getRemote();
}

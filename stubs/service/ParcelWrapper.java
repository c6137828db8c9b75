// Stand-in for a Play services client wrapper that hands out its remote service.
package service;

import parcels.RemoteClient;

public class ParcelWrapper implements RemoteClient {
    public Object remote;

    @Override
    public Object getRemote() {
        return remote;
    }
}

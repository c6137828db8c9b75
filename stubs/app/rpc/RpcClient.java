// Stand-in for a Play services RPC client (internal, not served).
package app.rpc;

public class RpcClient {
    public final Object lock = new Object();
    public Object currentCall;
}

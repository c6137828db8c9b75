// Stand-in for a Play services RPC call (internal, not served).
package app.rpc;

public class RpcCall {
    public volatile boolean cancelled;

    public void cancel() {
        cancelled = true;
    }
}

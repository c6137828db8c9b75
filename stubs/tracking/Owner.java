// Stand-in for the Play services RemoteCall: accept(client, completion).
package tracking;

public interface Owner {
    void accept(Object client, Object completion);
}

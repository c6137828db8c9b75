// Stand-in for the datatransport TransportFactory that Firebase Messaging keeps (app.bridge.k); no transport exists here.
package app.bridge;

public interface k {
}

// Stand-in for Google datatransport's TransportBackend: not served.
package backends;

public interface TransportBackend {
}

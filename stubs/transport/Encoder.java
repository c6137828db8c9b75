// Stand-in for the Firebase datatransport event encoder.
package transport;

public interface Encoder {
}

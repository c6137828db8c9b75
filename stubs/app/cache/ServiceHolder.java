// Stand-in for a Play services service holder (internal, not served).
package app.cache;

public class ServiceHolder {
}

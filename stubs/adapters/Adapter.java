// Stand-in for a Firebase component provider.
package adapters;

public interface Adapter {
    Object provide();
}

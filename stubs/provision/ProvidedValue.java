// Stand-in for Firebase components' Provider (not served).
package provision;

public interface ProvidedValue {
    Object get();
}

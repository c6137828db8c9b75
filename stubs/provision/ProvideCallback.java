// Stand-in for Firebase components' deferred-provider callback (not served).
package provision;

public interface ProvideCallback {
    void onProvided(ProvidedValue value);
}

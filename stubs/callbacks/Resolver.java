// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Resolver.
package callbacks;

public interface Resolver {
    Object attach(Completer completer);
}

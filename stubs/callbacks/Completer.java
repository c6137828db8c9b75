// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Completer.
package callbacks;

public class Completer {
}

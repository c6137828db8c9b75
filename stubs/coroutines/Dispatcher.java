// Shim for kotlinx.coroutines.CoroutineDispatcher.
package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class Dispatcher extends CoroutineDispatcher {
}

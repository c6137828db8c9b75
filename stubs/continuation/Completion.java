// Shim for kotlin.coroutines.Continuation (continuation.Completion).
package continuation;

import kotlin.coroutines.Continuation;

public interface Completion extends Continuation<Object> {
}

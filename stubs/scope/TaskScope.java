// Shim for kotlinx.coroutines.CoroutineScope (scope.TaskScope).
package scope;

import kotlinx.coroutines.CoroutineScope;

public interface TaskScope extends CoroutineScope {
}

/*
 * The element type of ServiceRegistry's list: a kotlinx.coroutines CoroutineExceptionHandler that
 * sees every uncaught coroutine exception (the coroutines library loads these as services).
 */
package unnamed;

import kotlinx.coroutines.CoroutineExceptionHandler;

public interface ServiceProvider extends CoroutineExceptionHandler {
}

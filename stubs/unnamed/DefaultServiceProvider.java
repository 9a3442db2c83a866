/*
 * The one registered coroutine exception handler: kotlinx.coroutines-android's
 * AndroidExceptionPreHandler, which hands the exception to Android's uncaught-exception pre-handler
 * on the API levels that have one. Each call hands on to the real handler.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;

public final class DefaultServiceProvider extends AbstractCoroutineContextElement implements ServiceProvider {
    private final AndroidExceptionPreHandler handler = new AndroidExceptionPreHandler();

    public DefaultServiceProvider() {
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        this.handler.handleException(context, exception);
    }
}

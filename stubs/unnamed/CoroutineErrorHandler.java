/*
 * Stands in for a kotlinx.coroutines CoroutineExceptionHandler: the app scope's handler, which
 * logs a task's uncaught failure instead of letting it end the process.
 */
package unnamed;

import android.util.Log;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final byte kind;

    public CoroutineErrorHandler(byte kind) {
        super(CoroutineExceptionHandler.Key);
        this.kind = kind;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        Log.e("ArrCtrl", "Background task failed", exception);
    }
}

/*
 * A kotlinx.coroutines CoroutineDispatcher under the name the decompiled code uses: it hands every
 * dispatch on to the real dispatcher it wraps (Dispatchers.Default, Dispatchers.IO...).
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class TaskDispatcher extends CoroutineDispatcher {
    public final CoroutineDispatcher real;

    public TaskDispatcher(CoroutineDispatcher real) {
        this.real = real;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return this.real.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        this.real.dispatch(context, block);
    }

    @Override
    public String toString() {
        return this.real.toString();
    }
}

/*
 * Stands in for kotlin.coroutines.EmptyCoroutineContext (an object, so it can't be extended):
 * INSTANCE is the real empty context.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContext {
    public static final EmptyCoroutineContext INSTANCE = EmptyCoroutineContext.INSTANCE;

    private EmptyContext() {
    }
}

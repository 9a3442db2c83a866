/*
 * Stands in for kotlin.coroutines.CoroutineContext.Element under the name the decompiled code gives
 * the context elements it defines (dispatchers, the animation scale).
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ContextElement extends CoroutineContext.Element {
}

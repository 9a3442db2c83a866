/*
 * The coroutine async starts (kotlinx.coroutines' DeferredCoroutine): an AbstractCoroutine that is a
 * Deferred of its block's result, started with the decompiled code's start mode.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.JobSupportKt;

public class DeferredCoroutine extends AbstractCoroutine<Object> {
    public DeferredCoroutine(CoroutineContext context, boolean active) {
        super(context, true, active);
    }

    @SuppressWarnings("unchecked")
    public final void start(SharingMode mode, Object receiver, SuspendFunction2 block) {
        start(CoroutineStart.values()[mode.ordinal()], receiver, (Function2) block);
    }
}

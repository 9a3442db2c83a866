/*
 * Stands in for kotlin.coroutines.intrinsics.CoroutineSingletons under another decompiled name:
 * COROUTINE_SUSPENDED is the real marker.
 */
package unnamed;

public final class SuspendState {
    public static final Object COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

    private SuspendState() {
    }
}

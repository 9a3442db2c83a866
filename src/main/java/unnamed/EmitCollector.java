/*
 * Forwards each value to the host's collector. COROUTINE_SUSPENDED is passed back unchanged so the
 * caller also suspends; otherwise the method returns Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitCollector implements Pending {
    public final CollectorHost $host;

    public EmitCollector(CollectorHost host) {
        $host = host;
    }

    @Override
    public final Object collectValue(Object value, Continuation continuation) {
        Object emitted = $host.collector.emit(value, continuation);
        if (emitted == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return emitted;
        }
        return Unit.INSTANCE;
    }
}

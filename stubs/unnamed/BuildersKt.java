/*
 * Stands in for kotlinx.serialization's builtins under the name BuildersKt: nullable wraps a serializer
 * so that it also reads and writes null (KSerializer.nullable); and for kotlinx.coroutines'
 * CoroutineScope.cancel (cancelScope).
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class BuildersKt {
    private BuildersKt() {
    }

    public static void cancelScope(kotlinx.coroutines.CoroutineScope scope, java.util.concurrent.CancellationException cause) {
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, cause);
    }

    public static KSerializer nullable(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }
}

/*
 * Stands in for kotlinx.serialization's builtins under the name NullableSerializers: nullable wraps a serializer
 * so that it also reads and writes null (KSerializer.nullable).
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class NullableSerializers {
    private NullableSerializers() {
    }

    public static KSerializer nullable(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }
}

/*
 * Stands in, under the name BaseAssetRequest, for kotlinx.serialization's builtin
 * KSerializer.nullable (here both nullable and getNullable), which wraps a serializer so that it
 * also reads and writes null.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public abstract class BaseAssetRequest {
    public static KSerializer nullable(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    public static KSerializer getNullable(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }
}

/*
 * Stands in for kotlinx.serialization's builtin String serializer under its obfuscated holder
 * name sq3; a is String.serializer().
 */
package unnamed;

import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class sq3 {
    public static final KSerializer a = BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);

    private sq3() {
    }
}

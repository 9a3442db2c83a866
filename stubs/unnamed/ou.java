/*
 * Stands in for kotlinx.serialization's builtin Boolean serializer under its obfuscated holder
 * name ou; a is Boolean.serializer().
 */
package unnamed;

import kotlin.jvm.internal.BooleanCompanionObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class ou {
    public static final KSerializer a = BuiltinSerializersKt.serializer(BooleanCompanionObject.INSTANCE);

    private ou() {
    }
}

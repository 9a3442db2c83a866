/*
 * Stands in for kotlinx.serialization's builtin Boolean serializer (kotlinx.serialization.internal.BooleanSerializer,
 * an object Java cannot extend): every call hands on to Boolean.serializer().
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class BooleanSerializer extends KSerializerAdapter {
    public static final BooleanSerializer INSTANCE = new BooleanSerializer();

    private BooleanSerializer() {
        super(BuiltinSerializersKt.serializer(kotlin.jvm.internal.BooleanCompanionObject.INSTANCE));
    }
}

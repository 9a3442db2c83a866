/*
 * Stands in for kotlinx.serialization's builtin Int serializer (kotlinx.serialization.internal.IntSerializer,
 * an object Java cannot extend): every call hands on to Int.serializer().
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class IntSerializer extends KSerializerAdapter {
    public static final IntSerializer INSTANCE = new IntSerializer();

    private IntSerializer() {
        super(BuiltinSerializersKt.serializer(kotlin.jvm.internal.IntCompanionObject.INSTANCE));
    }
}

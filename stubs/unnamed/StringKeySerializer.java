/*
 * Stands in for kotlinx.serialization's String serializer under the name the decompiled code reads
 * (the key serializer of the seen store's map).
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.jvm.internal.StringCompanionObject;

public final class StringKeySerializer extends KSerializerAdapter {
    public static final StringKeySerializer INSTANCE = new StringKeySerializer();

    private StringKeySerializer() {
        super(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
    }
}

/*
 * Stands in for kotlinx.serialization's String serializer under the name the decompiled code reads
 * (the key serializer of the seen store's map).
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.jvm.internal.StringCompanionObject;

public final class StringKeySerializer {
    public static final KSerializer INSTANCE = BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);

    private StringKeySerializer() {
    }
}

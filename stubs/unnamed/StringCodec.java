/*
 * kotlinx.serialization's String serializer under the name the decompiled code uses.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class StringCodec extends KSerializerAdapter {
    public static final StringCodec INSTANCE = new StringCodec();

    private StringCodec() {
        super(BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE));
    }
}

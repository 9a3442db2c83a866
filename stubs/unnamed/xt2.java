/*
 * Stands in for kotlinx.serialization.internal.PrimitiveSerialDescriptor (final) under its
 * obfuscated name xt2: the descriptor of a primitive serializer, every call handed on to the real
 * one.
 */
package unnamed;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class xt2 extends SerialDescriptorAdapter {
    public xt2(String serialName, PrimitiveKind kind) {
        super(new PrimitiveSerialDescriptor(serialName, kind));
    }
}

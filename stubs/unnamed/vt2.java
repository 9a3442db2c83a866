/*
 * Stands in for kotlinx.serialization.descriptors.PrimitiveKind under its obfuscated name vt2: m
 * is PrimitiveKind.STRING.
 */
package unnamed;

import kotlinx.serialization.descriptors.PrimitiveKind;

public final class vt2 {
    public static final PrimitiveKind m = PrimitiveKind.STRING.INSTANCE;

    private vt2() {
    }
}

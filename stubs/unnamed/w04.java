/*
 * Compose's TextUnit companion under its obfuscated decompiled name: c is TextUnit.Unspecified, the
 * unspecified unit type with a NaN value, as the packed long Compose keeps text units in.
 */
package unnamed;

public final class w04 {
    public static final long c = Float.floatToRawIntBits(Float.NaN) & 0xffffffffL;

    private w04() {
    }
}

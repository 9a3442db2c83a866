/*
 * Compose's Color(ULong) under its obfuscated decompiled name: v turns the raw colour read back
 * from a parcel into the packed colour, which is the same long.
 */
package unnamed;

public final class c12 {
    private c12() {
    }

    public static long v(long value) {
        return value;
    }
}

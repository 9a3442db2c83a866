/*
 * Compose's Color companion under its obfuscated decompiled name: g is Color.Unspecified as the
 * packed long Compose keeps colours in; h is the companion's stability flag, which the code reads
 * only to touch the class.
 */
package unnamed;

public final class i80 {
    public static final long g = 16L;
    public static final int h = 0;

    private i80() {
    }
}

/*
 * Compose's TextUnitType under its obfuscated decompiled name: b compares two unit types, each kept
 * as a long.
 */
package unnamed;

public final class x04 {
    private x04() {
    }

    public static boolean b(long first, long second) {
        return first == second;
    }
}

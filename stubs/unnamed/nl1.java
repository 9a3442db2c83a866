/*
 * Stands in for kotlin.jvm.internal.Intrinsics under the obfuscated name nl1: g and equal are
 * areEqual.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class nl1 {
    private nl1() {
    }

    public static boolean g(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}

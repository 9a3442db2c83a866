/*
 * Stands in for kotlin.jvm.internal.Intrinsics under the obfuscated name nl1: g and equal are
 * areEqual. Merged into it, h: the one-entry list of a placer's entry.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class nl1 {
    private nl1() {
    }

    public static boolean g(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static java.util.List h(Placer placer, Integer key, int count, int index) {
        return java.util.Collections.singletonList(new Placer.Entry(placer, key, count, index));
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}

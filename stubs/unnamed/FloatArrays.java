/*
 * A helper class of the decompiled code. Here only its kotlin stdlib part: the null-safe equality
 * of kotlin.jvm.internal.Intrinsics.areEqual, under the names areEqual, equal, equalsNullSafe,
 * equalsSafe and equalsNullable; compare is Intrinsics.compare of two ints.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FloatArrays {
    private FloatArrays() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equalsNullSafe(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equalsSafe(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equalsNullable(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static int compare(int first, int second) {
        return Intrinsics.compare(first, second);
    }
}

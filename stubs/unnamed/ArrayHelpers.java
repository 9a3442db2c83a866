/*
 * Array helpers from the Kotlin standard library (kotlin.collections.ArraysKt) under the name the
 * decompiled code calls them by. A trailing int on joinToString is the stdlib's default-argument
 * mask.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    public static void fill(long[] array, long value) {
        Arrays.fill(array, value);
    }

    public static void fillRange(int fromIndex, int toIndex, Object element, Object[] array) {
        ArraysKt.fill(array, element, fromIndex, toIndex);
    }

    public static int lastIndex(long[] array) {
        return ArraysKt.getLastIndex(array);
    }

    public static Object firstOrNull(Object[] array) {
        return ArraysKt.firstOrNull(array);
    }

    public static boolean contains(Object[] array, Object element) {
        return ArraysKt.contains(array, element);
    }

    public static String joinToString(byte[] array, CharSequence separator, Function1 transform, int mask) {
        // Mask bits, one per argument after the array: separator 1, prefix 2, postfix 4, limit 8,
        // truncated 16, transform 32; a set bit takes the stdlib's default.
        return ArraysKt.joinToString(array, (mask & 1) != 0 ? ", " : separator, "", "", -1, "...",
                (mask & 32) != 0 ? null : transform);
    }

    public static List listOfNotNull(Object[] elements) {
        return CollectionsKt.listOfNotNull(elements);
    }
}

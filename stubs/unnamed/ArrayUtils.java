/*
 * A helper class of the decompiled code. Here only its kotlin stdlib part (kotlin.collections
 * ArraysKt, SetsKt, CollectionsKt): the lists and sets of an array (listOf, listOfNotNull,
 * listOfNonNull, filterNotNull, setOf, toSet), first, firstOrNull, indexOf, contains, joinToString,
 * copyInto (copy, copyRange, shiftBytes) and collectionSizeOrDefault.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** The items' joinToString; mask says which arguments keep the stdlib's defaults (here all that matter). */
    public static String joinArray(int mask, Object[] items) {
        return ArraysKt.joinToString(items, ", ", "", "", -1, "...", null);
    }

    public static List listOf(Object[] items) {
        return ArraysKt.asList(items);
    }

    public static List listOfNotNull(Object[] items) {
        return ArraysKt.filterNotNull(items);
    }

    public static List listOfNonNull(Object[] items) {
        return ArraysKt.filterNotNull(items);
    }

    public static List filterNotNull(Object[] items) {
        return ArraysKt.filterNotNull(items);
    }

    public static Set setOf(Object[] items) {
        return ArraysKt.toSet(items);
    }

    public static Set toSet(Object[] items) {
        return ArraysKt.toSet(items);
    }

    public static Object first(Object[] items) {
        return ArraysKt.first(items);
    }

    public static Object firstOrNull(Object[] items) {
        return ArraysKt.firstOrNull(items);
    }

    public static int indexOf(Object[] items, Object item) {
        return ArraysKt.indexOf(items, item);
    }

    public static boolean contains(int value, int[] items) {
        return ArraysKt.contains(items, value);
    }

    /** The mask is the stdlib's default-argument mask: 30 leaves prefix, postfix, limit and truncated. */
    public static String joinToString(byte[] bytes, CharSequence separator, Function1 transform, int mask) {
        return ArraysKt.joinToString(bytes, separator, "", "", -1, "...", transform);
    }

    /** Copies source[startIndex, endIndex) into destination at destinationOffset. */
    public static Object[] copy(Object[] source, Object[] destination, int destinationOffset, int startIndex, int endIndex) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static byte[] copyRange(int destinationOffset, int startIndex, int endIndex, byte[] source, byte[] destination) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static byte[] shiftBytes(int destinationOffset, int startIndex, int endIndex, byte[] source, byte[] destination) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static int collectionSizeOrDefault(Iterable items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}

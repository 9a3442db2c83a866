/*
 * A helper class of the decompiled code. Here only its kotlin stdlib part
 * (kotlin.collections.CollectionsKt): joinToString (also join), toSet (also R0), toList, take,
 * distinct, sorted (also sortedCopy; with a comparator), subtract (a list: minus), plus (also plusAll and merge), first, last and
 * firstOrNull.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class SortedListHelper {
    private SortedListHelper() {
    }

    /** The mask is the stdlib's default-argument mask, as in CollectionUtils.joinToString. */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionUtils.joinToString(items, separator, prefix, postfix, transform, mask);
    }

    public static String join(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionUtils.joinToString(items, separator, prefix, postfix, transform, mask);
    }

    public static Set toSet(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    public static Set R0(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static List take(Iterable items, int count) {
        return CollectionsKt.take(items, count);
    }

    public static List distinct(Iterable items) {
        return CollectionsKt.distinct(items);
    }

    /** The stdlib's sorted: a new list in the items' natural order. */
    public static List sortedCopy(Iterable items) {
        return CollectionsKt.sorted(items);
    }

    public static List sorted(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static List subtract(Iterable items, Iterable other) {
        return CollectionsKt.minus(items, other);
    }

    public static List plus(Collection items, Iterable more) {
        return CollectionsKt.plus(items, more);
    }

    public static List plusAll(Collection items, Iterable more) {
        return CollectionsKt.plus(items, more);
    }

    /** plus builds an ArrayList, which the callers keep as such. */
    public static ArrayList merge(Collection items, Iterable more) {
        return (ArrayList) CollectionsKt.plus(items, more);
    }

    public static Object first(Iterable items) {
        return CollectionsKt.first(items);
    }

    public static Object last(Iterable items) {
        return CollectionsKt.last(items);
    }

    /** All but the first item. */
    public static List captureType(List items) {
        return CollectionsKt.drop(items, 1);
    }

    public static Object firstOrNull(List items) {
        return CollectionsKt.firstOrNull(items);
    }
}

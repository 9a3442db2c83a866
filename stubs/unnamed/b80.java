/*
 * Stands in for the Kotlin standard library's collection functions (kotlin.collections.CollectionsKt)
 * under an obfuscated name: s0 firstOrNull, r0 first of a list, q0 first of an iterable, O0 toList,
 * I0 sortedWith, x0 joinToString (with its default-argument mask) and w0 joinTo. This holds only the
 * members AppHelpers and the edit-batch error report call.
 */
package unnamed;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class b80 {
    private b80() {
    }

    public static <T> T s0(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static <T> T r0(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    public static <T> T q0(Iterable<? extends T> iterable) {
        return CollectionsKt.first(iterable);
    }

    public static <T> List<T> O0(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static <T> List<T> I0(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static <T> String x0(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int mask) {
        return CollectionUtils.joinToString(iterable, separator, prefix, postfix, transform, mask);
    }

    // joinTo into a builder; mask bits as in joinTo$default: 2 separator (a line break unless defaulted),
    // 4 prefix, 8 postfix, 16 limit, 32 truncated, 64 transform.
    public static StringBuilder w0(Iterable iterable, StringBuilder buffer, Function1 transform, int mask) {
        return CollectionsKt.joinTo(iterable, buffer, (mask & 2) != 0 ? ", " : "\n", "", "", -1, "...",
                (mask & 64) != 0 ? null : transform);
    }
}

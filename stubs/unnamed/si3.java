/*
 * Stands in, under a name the decompiled composables call, for the Compose UI's string resource functions
 * (I stringResource, J stringResource with format arguments, C pluralStringResource; see StringResources),
 * for the Kotlin standard library's set operators (A minus, D plus one element) and its check (i, which
 * throws IllegalStateException with the message when the condition is false) and its argument check (e,
 * IllegalArgumentException); a is the movie list's
 * selection bar (count, clear, select all, bulk action; see SelectionBar).
 */
package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class si3 {
    private si3() {
    }

    public static String I(int id, Object composer) {
        return StringResources.string(id, composer);
    }

    public static String J(int id, Object[] formatArgs, Object composer) {
        return StringResources.format(id, formatArgs, composer);
    }

    public static String C(int id, int count, Object[] formatArgs, Object composer) {
        return StringResources.plural(id, count, formatArgs, composer);
    }

    public static <T> Set<T> A(Set<? extends T> set, T element) {
        return SetsKt.minus(set, element);
    }

    public static <T> Set<T> D(Set<? extends T> set, T element) {
        return SetsKt.plus(set, element);
    }

    /** Preconditions.checkArgument: a false condition is an illegal argument. */
    public static void e(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void i(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    public static void a(int count, l61 onClear, l61 onSelectAll, n61 onBulkAction, Object composer, int changed) {
        SelectionBars.show(count, onClear, onSelectAll, onBulkAction, composer);
    }
}

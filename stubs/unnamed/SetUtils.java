/*
 * A helper class of the decompiled code. Here only its kotlin stdlib part (kotlin.collections
 * SetsKt): setOf one element and remove (minus, a new set without the element); and the argument
 * and state checks of androidx.core's Preconditions, message first.
 */
package unnamed;

import java.util.Set;

import androidx.core.util.Preconditions;
import kotlin.collections.SetsKt;

public final class SetUtils {
    private SetUtils() {
    }

    public static Set setOf(Object element) {
        return SetsKt.setOf(element);
    }

    public static Set remove(Set items, Object element) {
        return SetsKt.minus(items, element);
    }

    public static void checkArgument(String message, boolean expression) {
        Preconditions.checkArgument(expression, message);
    }

    public static void checkState(String message, boolean expression) {
        Preconditions.checkState(expression, message);
    }
}

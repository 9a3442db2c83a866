/*
 * A helper class of the decompiled code. Here its kotlin stdlib part (kotlin.collections
 * SetsKt): setOf one element and remove (minus, a new set without the element); the argument
 * and state checks of androidx.core's Preconditions, message first; and, merged into it, the Compose
 * string resources (stringResource with and without format arguments, pluralStringResource) under the
 * names the composables call, handed on to StringResources (groupedStringResource reads one in its own group).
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

    public static String stringResource(int id, Object composer) {
        return StringResources.string(id, composer);
    }

    public static String string(int id, Object composer) {
        return StringResources.string(id, composer);
    }

    public static String text(int id, Object composer) {
        return StringResources.string(id, composer);
    }

    public static String resolveString(int id, Object composer) {
        return StringResources.string(id, composer);
    }

    public static String getString(int id, Object composer) {
        return StringResources.string(id, composer);
    }

    public static String formatString(int id, Object[] formatArgs, Object composer) {
        return StringResources.format(id, formatArgs, composer);
    }

    public static String formatText(int id, Object[] formatArgs, Object composer) {
        return StringResources.format(id, formatArgs, composer);
    }

    public static String formattedStringResource(int id, Object[] formatArgs, Object composer) {
        return StringResources.format(id, formatArgs, composer);
    }

    public static String resolveStringWithArgs(int id, Object[] formatArgs, Object composer) {
        return StringResources.format(id, formatArgs, composer);
    }

    /** A string resource read inside its own replace group (the key), as the add screens' rows read a status. */
    public static String groupedStringResource(Object composer, int key, int id, Object groupComposer, boolean unused) {
        ((androidx.compose.runtime.Composer) composer).startReplaceGroup(key);
        String text = StringResources.string(id, composer);
        ((androidx.compose.runtime.Composer) composer).endReplaceGroup();
        return text;
    }

    public static String pluralStringResource(int id, int count, Object[] formatArgs, Object composer) {
        return StringResources.plural(id, count, formatArgs, composer);
    }
}

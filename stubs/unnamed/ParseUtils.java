/*
 * Stands in for the holder that the decompiled code calls supervisorJob on: it hands on to
 * kotlinx.coroutines' SupervisorJob(), a job whose children fail alone. Its kotlin stdlib part
 * (kotlin.text.StringsKt, kotlin.ResultKt): startsWith, replace, the equality of two texts with or
 * without case (equals, equalsText, textEquals, equalsIgnoreCase), toIntOrNull (also
 * parseInteger) and createFailure.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

public final class ParseUtils {

    private ParseUtils() {
    }

    public static CompletableJob supervisorJob() {
        return SupervisorKt.SupervisorJob(null);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static boolean equals(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }

    public static boolean equalsText(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }

    public static boolean textEquals(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }

    public static boolean equalsIgnoreCase(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }

    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static Integer parseInteger(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}

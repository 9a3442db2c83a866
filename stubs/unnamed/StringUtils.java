/*
 * A helper class of the decompiled code. Here only its kotlin stdlib part (kotlin.text.StringsKt):
 * isBlank and take.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String take(String text, int count) {
        return StringsKt.take(text, count);
    }
}

/*
 * String helpers from the Kotlin standard library (kotlin.text.StringsKt) under the name the
 * decompiled code calls them by. A trailing int is the stdlib's default-argument mask.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class StringOps {
    private StringOps() {
    }

    public static String takeFirst(String text, int count) {
        return StringsKt.take(text, count);
    }

    public static int indexOf(CharSequence text, char c, int startIndex, int mask) {
        // Mask bits, one per argument after the text: char 1, startIndex 2, ignoreCase 4; a set bit
        // takes the stdlib's default (0, false).
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }
}

/*
 * A helper class of the decompiled code. Here only its kotlin stdlib part (kotlin.text.StringsKt):
 * isBlank, isNullOrBlank, isEmptyText (an empty text), take, trim, contains, containsChar,
 * indexOfChar, removePrefix, substringBefore, substringAfter, split and lines; and Compose's
 * stringResource as getString.
 */
package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean isNullOrBlank(CharSequence text) {
        return text == null || StringsKt.isBlank(text);
    }

    public static boolean isEmptyText(CharSequence text) {
        return text.length() == 0;
    }

    public static String take(String text, int count) {
        return StringsKt.take(text, count);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String substringAfterLast(char delimiter, String text, String missingDelimiterValue) {
        return StringsKt.substringAfterLast(text, delimiter, missingDelimiterValue);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean containsChar(CharSequence text, char character) {
        return StringsKt.contains(text, character, false);
    }

    /** The mask is the stdlib's default-argument mask: 4 leaves ignoreCase at false. */
    public static int indexOfChar(CharSequence text, char character, int startIndex, int mask) {
        return StringsKt.indexOf(text, character, startIndex, false);
    }

    public static String removePrefix(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static String substringBefore(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static String substringAfter(String text, String delimiter) {
        return StringsKt.substringAfter(text, delimiter, text);
    }

    public static List split(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static List lines(CharSequence text) {
        return StringsKt.lines(text);
    }

    /** stringResource(id), as the add-series screen reads its texts. */
    public static String getString(int id, Object composer) {
        return StringResources.get(id, composer);
    }
}

/*
 * String helpers from the Kotlin standard library (kotlin.text.StringsKt) under their obfuscated
 * decompiled names: E0 trims one character off the end, D0 trims, h0 tells whether a text contains
 * another (optionally ignoring case), w0 splits at any of the given characters, p0 tells whether a
 * string is blank.
 */
package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

public final class tq3 {
    private tq3() {
    }

    public static String E0(String text, char trimmed) {
        return StringsKt.trimEnd(text, new char[]{trimmed});
    }

    public static CharSequence D0(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean h0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static List w0(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static boolean p0(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}

/*
 * Kotlin's String.startsWith with the ignore-case flag (StringsKt) under the name the decompiled code
 * calls it by.
 */
package unnamed;

public final class TextMatching {
    private TextMatching() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }
}

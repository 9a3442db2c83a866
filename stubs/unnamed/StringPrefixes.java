/*
 * A helper class of the decompiled code. Here only its kotlin stdlib part (kotlin.text.StringsKt):
 * removePrefix.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class StringPrefixes {
    private StringPrefixes() {
    }

    public static String removePrefix(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }
}

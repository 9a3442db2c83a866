/*
 * A helper class of the decompiled code. Here only its kotlin stdlib part (kotlin.text.StringsKt):
 * isBlank.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class Strings2 {
    private Strings2() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}

/*
 * Static helpers under an R8-merged name, handing on to kotlin's StringsKt: E0 is trimEnd of one
 * character, w0 split on the given delimiters, p0 isBlank.
 */
package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

public final class tq3 {
    public static String E0(String text, char trimmed) {
        return StringsKt.trimEnd(text, new char[]{trimmed});
    }

    public static List w0(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static boolean p0(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}

/*
 * Static helpers under an R8-merged name, handing on to kotlin's StringsKt: W is equals, d0 startsWith,
 * each with ignoreCase.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class ar3 {
    public static boolean W(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }

    public static boolean d0(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}

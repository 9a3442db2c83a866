/*
 * Stands in for the kotlin stdlib's text comparison (StringsKt.equals with ignoreCase) under the
 * name the code calls it by.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class IntegerParser {
    private IntegerParser() {
    }

    public static boolean equalsText(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }
}

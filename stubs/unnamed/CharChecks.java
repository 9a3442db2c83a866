/*
 * The stdlib's radix check (kotlin.text's checkRadix) under the name IntHolder calls it by: a radix
 * outside 2..36 is refused.
 */
package unnamed;

public final class CharChecks {
    private CharChecks() {
    }

    public static int checkRadix(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }
}

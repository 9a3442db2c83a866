/*
 * Helpers the compilers emit into the decompiled code: concat starts a data class's toString
 * text, and ordinal turns an unboxed enum value (ordinal plus one, as R8 stores it) back into the
 * ordinal.
 */
package unnamed;

public final class KotlinHelpers {
    private KotlinHelpers() {
    }

    public static StringBuilder concat(String first, Object second, String third, Object fourth, String fifth) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        return builder;
    }

    public static int ordinal(int value) {
        return value - 1;
    }
}

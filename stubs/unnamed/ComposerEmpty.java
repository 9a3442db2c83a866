/*
 * Stands in for the Compose runtime's Composer.Empty, the value rememberedValue returns for a slot that
 * holds nothing yet, under the field names the decompiled code compares against. All are the one real
 * sentinel object.
 */
package unnamed;

public final class ComposerEmpty {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();
    public static final Object marker = EMPTY;
    public static final Object value = EMPTY;
    public static final Object empty = EMPTY;
    public static final Object INSTANCE = EMPTY;
    public static final Object a = EMPTY;

    private ComposerEmpty() {
    }
}

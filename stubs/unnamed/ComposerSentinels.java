/*
 * Stands in, under another name the decompiled code reads, for the Compose runtime's Composer.Empty (see
 * ComposerEmpty).
 */
package unnamed;

public final class ComposerSentinels {
    public static final Object empty = ComposerEmpty.EMPTY;

    private ComposerSentinels() {
    }
}

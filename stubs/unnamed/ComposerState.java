/*
 * The composer's empty-slot sentinel (the real Composer.Empty) under another of the decompiled code's
 * names; see ComposerEmpty.
 */
package unnamed;

public final class ComposerState {
    public static final Object EMPTY = ComposerEmpty.EMPTY;

    private ComposerState() {
    }
}

/*
 * Stands in, under another name the decompiled code reads, for the Compose runtime's Composer.Empty (see
 * ComposerEmpty). This holds only those fields; the class's other member the code calls (startWorker)
 * belongs to the app.
 */
package unnamed;

public final class EmptyMarker {
    public static final Object EMPTY = ComposerEmpty.EMPTY;
    public static final Object INSTANCE = EMPTY;

    private EmptyMarker() {
    }
}

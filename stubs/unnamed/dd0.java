/*
 * Stands in, under another name the decompiled code reads, for the Compose runtime's Composer.Empty (see
 * ComposerEmpty): a is the value a composer slot holds before anything is remembered in it.
 */
package unnamed;

public final class dd0 {
    public static final Object a = ComposerEmpty.EMPTY;

    private dd0() {
    }
}

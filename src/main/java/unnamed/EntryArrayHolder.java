/*
 * Supplies an EntryItem array through EntryArrayProvider, held in a public mutable field.
 */
package unnamed;

public final class EntryArrayHolder implements EntryArrayProvider {

    public EntryItem[] entries;
}

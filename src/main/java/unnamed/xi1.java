/*
 * A saver as the text savers keep it: N is the function that restores a value from its saved form.
 */
package unnamed;

public final class xi1 {
    public final Object N;

    public xi1(Object restore) {
        this.N = restore;
    }
}

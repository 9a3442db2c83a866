/*
 * Two buffer specs kept together.
 */
package unnamed;

public final class SpecPair {
    public final SpecFactory first;
    public final SpecFactory second;

    public SpecPair(SpecFactory first, SpecFactory second) {
        this.first = first;
        this.second = second;
    }
}

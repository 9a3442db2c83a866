/*
 * A BaseMapping whose map returns its argument unchanged, so map(42) is 42.
 */
package unnamed;

public final class IdentityMapping extends BaseMapping {

    public IdentityMapping(Bound a, Bound b, int i) {
        super(a, b, i);
    }

    @Override
    public final long map(long value) {
        return value;
    }
}

/*
 * Stands in for kotlinx.serialization.UnknownFieldException under the name i74.
 */
package unnamed;

public final class i74 extends UnknownFieldException {
    public i74(int index) {
        super(index);
    }
}

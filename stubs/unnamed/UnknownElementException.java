/*
 * Stands in for kotlinx.serialization.UnknownFieldException under the name UnknownElementException.
 */
package unnamed;

public final class UnknownElementException extends UnknownFieldException {
    public UnknownElementException(int index) {
        super(index);
    }
}

/*
 * Stands in for kotlinx.serialization.UnknownFieldException under the name UnknownIndexException.
 */
package unnamed;

public final class UnknownIndexException extends UnknownFieldException {
    public UnknownIndexException(int index) {
        super(index);
    }
}

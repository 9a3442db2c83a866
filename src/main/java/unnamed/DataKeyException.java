/*
 * Raised when data under the data key can't be read: no key, or a file that doesn't decrypt.
 */
package unnamed;

public final class DataKeyException extends RuntimeException {
    public DataKeyException(String message, Throwable cause) {
        super(message, cause);
    }
}

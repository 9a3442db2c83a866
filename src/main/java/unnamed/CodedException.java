/*
 * Unchecked exception that carries a non-zero error code and its cause; getCause returns the
 * stored field.
 */
package unnamed;

public final class CodedException extends RuntimeException {

    public final int errorCode;

    public final Throwable cause;

    public CodedException(int errorCode, Throwable cause) {
        super(cause);
        // `throw null` raises a NullPointerException for a zero code, so no instance ever holds
        // zero.
        if (errorCode == 0) {
            throw null;
        } else {
            this.errorCode = errorCode;
            this.cause = cause;
        }
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}

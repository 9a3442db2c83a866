/*
 * Unchecked exception whose constructors pass a message, a cause, or both to RuntimeException.
 */
package unnamed;

public final class AppRuntimeException extends RuntimeException {
    public AppRuntimeException(String str) {
        super(str);
    }

    public AppRuntimeException() {
    }

    /**
     * The int argument is not used; only the message is passed on.
     */
    public AppRuntimeException(String str, int i) {
        super(str);
    }

    public AppRuntimeException(String str, Throwable th) {
        super(str, th);
    }

    public AppRuntimeException(Throwable th) {
        super(th);
    }
}

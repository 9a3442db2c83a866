/*
 * A request the server answered with an unsuccessful HTTP status. It is both a probe outcome and
 * an exception a client can throw, so callers can test e.code (for example 409).
 */
package unnamed;

public final class HttpError extends RuntimeException implements ErrorInfo {
    public final int code;

    public HttpError(int code) {
        super("HTTP " + code);
        this.code = code;
    }

    public final int getCode() {
        return code;
    }

    /** As a probe outcome, the status the screens show ("HTTP 502"), as the other outcomes give theirs. */
    @Override
    public String toString() {
        return getMessage();
    }
}

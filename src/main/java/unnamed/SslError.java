/*
 * The TLS handshake failed for a reason other than the certificate; message is the exception's.
 */
package unnamed;

public final class SslError implements ErrorInfo {
    public String message;

    @Override
    public String toString() {
        return "TLS error: " + message;
    }
}

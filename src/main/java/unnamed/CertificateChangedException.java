/*
 * Thrown by PinnedCertTrustManager when a pinned server presents another certificate that the
 * regular validation doesn't accept either.
 */
package unnamed;

import java.security.cert.CertificateException;

public final class CertificateChangedException extends CertificateException {
    public CertificateChangedException(String message, Throwable cause) {
        super(message, cause);
    }
}

/*
 * Thrown by PinnedCertTrustManager when a pinned server presents another certificate that the
 * regular validation doesn't accept either. It is the CertificateFailureException that
 * ServerProbe.classifyError looks for in a failure's causes (a changed certificate).
 */
package unnamed;

public final class CertificateChangedException extends CertificateFailureException {
    public CertificateChangedException(String message, Throwable cause) {
        super(message, cause);
    }
}

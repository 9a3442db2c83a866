/*
 * A probe that failed on the server's certificate. certificateRejected is true when the app's own
 * pin check refused it (a CertificateFailureException: the pinned certificate changed), false when
 * the system did not trust it.
 */
package unnamed;

public final class ProbeFailure implements ErrorInfo {
    public boolean certificateRejected;

    @Override
    public String toString() {
        return certificateRejected ? "Certificate changed" : "Certificate not trusted";
    }
}

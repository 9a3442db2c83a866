/*
 * Checks TLS hostnames with certificate pinning for one host. Any other hostname is decided
 * entirely by the wrapped verifier. For the pinned host, a match between the leaf certificate's
 * digest and expectedPin accepts the connection without consulting the delegate. When the pin does
 * not match, the certificates cannot be read, or the first one is not an X509Certificate, the
 * delegate's answer is returned instead. All three fields must be set before verify is called.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

public final class PinnedHostnameVerifier implements HostnameVerifier {

    /**
     * Host whose connections are pinned; compared with the hostname passed to verify.
     */
    public String expectedHost;
    /**
     * Expected digest text, compared case-insensitively with the encoded digest of the first peer
     * certificate.
     */
    public String expectedPin;
    /**
     * Consulted for every other host and whenever the pin check does not succeed.
     */
    public HostnameVerifier delegate;

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        try {
            PinnedHostnameVerifier verifier = this;
            String host = verifier.expectedHost;
            String pin = verifier.expectedPin;
            HostnameVerifier fallback = verifier.delegate;
            boolean verified = true;
            // The comparison goes through IntegerParser.equalsText; on a mismatch the delegate
            // alone decides.
            if (!IntegerParser.equalsText(hostname, host, true)) {
                return fallback.verify(hostname, session);
            }
            Object result;
            // A failure reading the peer certificates is caught and wrapped by ResultFactory, then
            // treated as no certificate, so the pin check is skipped.
            try {
                Certificate[] peerCertificates = session.getPeerCertificates();
                peerCertificates.getClass();
                Object first = ArrayUtils.firstOrNull(peerCertificates);
                result = first instanceof X509Certificate ? (X509Certificate) first : null;
            } catch (Throwable th) {
                result = ResultFactory.createFailure(th);
            }
            X509Certificate x509Certificate = (X509Certificate) (result instanceof kotlin.Result.Failure ? null : result);
            // The leaf certificate's SHA-256 hex digest is compared with the pinned value.
            if (x509Certificate != null) {
                byte[] digest = MessageDigest.getInstance("SHA-256").digest(x509Certificate.getEncoded());
                digest.getClass();
                if (ArrayUtils.joinToString(digest, "", new ValueConverter((byte) 19), 30).equalsIgnoreCase(pin)) {
                    return true;
                }
            }
            // A pin mismatch falls through to the delegate, so the pinned host can still pass
            // ordinary verification.
            if (!fallback.verify(hostname, session)) {
                verified = false;
            }
            return verified;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from MessageDigest and getEncoded() unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

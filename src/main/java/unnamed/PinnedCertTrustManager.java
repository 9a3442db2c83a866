/*
 * Pins a TLS server certificate by its SHA-256 fingerprint. Each checkServerTrusted overload packs
 * its own arguments into a callable and passes it, with the chain, to verifyFingerprint.
 * verifyFingerprint hashes the encoding of the first certificate and returns at once when the
 * result matches fingerprint, ignoring case. On a mismatch, a null chain or a null first
 * certificate, it runs the callable instead, and a CertificateException from that callable
 * surfaces as CertificateChangedException. Client checks are always refused, and the accepted
 * issuers come from delegate.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.net.Socket;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.X509ExtendedTrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * A TrustManager that accepts a server certificate whose SHA-256 fingerprint matches the pinned one
 * and otherwise falls back to the regular chain validation.
 */
public final class PinnedCertTrustManager extends X509ExtendedTrustManager {
    /**
     * Compared with equalsIgnoreCase against the joined digest. While it is null no string equals
     * it, so every check goes to the fallback callable.
     */
    public String fingerprint;
    /**
     * Read only by getAcceptedIssuers here. That call throws NullPointerException while this is
     * null.
     */
    public X509TrustManager delegate;

    /**
     * Returns when the SHA-256 digest of the leaf certificate, joined into a string, equals
     * [fingerprint] ignoring case. Otherwise runs [fallbackValidate] and reports its failure
     * as a changed certificate.
     */
    public final void verifyFingerprint(X509Certificate[] chain, Fn0 fallbackValidate)
            throws CertificateEncodingException, CertificateChangedException {
        try {
            if (chain != null) {
                // Only the element at index 0 is hashed, so the pin covers that certificate alone
                // and the rest of the chain is never looked at. A null result skips straight to
                // the fallback.
                Certificate certificate = (X509Certificate) ArrayHelpers.firstOrNull(chain);
                if (certificate != null) {
                    // getEncoded returns the DER encoding, so the fingerprint covers the whole
                    // certificate and not only its public key.
                    byte[] digest = MessageDigest.getInstance("SHA-256").digest(certificate.getEncoded());
                    // The digest bytes are joined with no separator through TransformLambda kind
                    // 19. The stored fingerprint must use that same per-byte form to match; only
                    // letter case may differ.
                    if (ArrayHelpers.joinToString(digest, "", new ValueConverter((byte) 19), 30)
                            .equalsIgnoreCase(fingerprint)) {
                        return;
                    }
                }
            }
            // Reached on a fingerprint mismatch, a null chain or a null first certificate.
            try {
                // lets the CertificateException catch below compile
                if (false) {
                    throw (CertificateException) null;
                }
                // Runs the overload-specific check that the caller captured. If it returns
                // normally, the certificate is accepted even though the pin differs.
                fallbackValidate.invoke();
                return;
            } catch (CertificateException e) {
                // The original exception is kept as the cause, so the underlying validation
                // failure stays visible to whoever handles the changed-certificate error.
                throw new CertificateChangedException("The server's certificate changed since you trusted it", e);
            }
        } catch (Throwable thrown) {
            // Rethrows every throwable unchanged, checked or not, without declaring it.
            // CertificateChangedException from above and checked errors from
            // MessageDigest.getInstance pass through as they are.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Client certificates are not validated here; always rejects.
     */
    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        throw new CertificateException("Not a server");
    }

    /**
     * Socket variant: this manager, chain, authType and socket go into QuadLambda kind 11, which
     * runs only when the pin does not match.
     */
    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType, Socket socket)
            throws CertificateEncodingException, CertificateChangedException {
        QuadLambda check = new QuadLambda((byte) 11);
        check.first = this;
        check.second = chain;
        check.third = authType;
        check.fourth = socket;
        // Orders the field writes before the callable is passed on, giving the fields the
        // visibility they would have if they were final.
        VarHandle.storeStoreFence();
        verifyFingerprint(chain, check);
    }

    /**
     * The issuer list comes entirely from delegate; the pinned certificate is not added to it.
     */
    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        X509Certificate[] acceptedIssuers = delegate.getAcceptedIssuers();
        return acceptedIssuers;
    }

    /**
     * Client certificates are not validated here; always rejects.
     */
    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType, Socket socket)
            throws CertificateException {
        throw new CertificateException("Not a server");
    }

    /**
     * Client certificates are not validated here; always rejects.
     */
    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType, SSLEngine engine)
            throws CertificateException {
        throw new CertificateException("Not a server");
    }

    /**
     * Variant without socket or engine: it uses TripleLambda kind 22 with the same fill, fence,
     * then verify order.
     */
    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType)
            throws CertificateEncodingException, CertificateChangedException {
        TripleLambda check = new TripleLambda((byte) 22);
        check.first = this;
        check.second = chain;
        check.third = authType;
        VarHandle.storeStoreFence();
        verifyFingerprint(chain, check);
    }

    /**
     * SSLEngine variant: it mirrors the socket one, using QuadLambda kind 10 with the engine as
     * the fourth value.
     */
    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType, SSLEngine engine)
            throws CertificateEncodingException, CertificateChangedException {
        QuadLambda check = new QuadLambda((byte) 10);
        check.first = this;
        check.second = chain;
        check.third = authType;
        check.fourth = engine;
        VarHandle.storeStoreFence();
        verifyFingerprint(chain, check);
    }

    /**
     * The generic cast is erased, so the throwable itself is thrown, checked or not. The
     * RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

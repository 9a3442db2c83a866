/*
 * The fallback check PinnedCertTrustManager runs when the pin does not match and neither a socket
 * nor an engine is given (kind 22): the delegate's regular validation of the chain (first is the
 * trust manager, second the chain, third the auth type).
 */
package unnamed;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

public final class TripleLambda implements Fn0 {
    public final byte kind;
    public Object first;
    public Object second;
    public Object third;

    public TripleLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        try {
            ((PinnedCertTrustManager) first).delegate.checkServerTrusted((X509Certificate[]) second, (String) third);
        } catch (CertificateException e) {
            throw TripleLambda.<RuntimeException>rethrow(e);
        }
        return Unit.INSTANCE;
    }

    /** Throws the delegate's CertificateException through invoke, which declares none. */
    @SuppressWarnings("unchecked")
    static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

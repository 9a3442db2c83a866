/*
 * The fallback check PinnedCertTrustManager runs when the pin does not match: the delegate's
 * regular validation of the chain (first is the trust manager, second the chain, third the auth
 * type), with the SSLEngine (kind 10) or the Socket (kind 11) as fourth.
 */
package unnamed;

import java.net.Socket;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.X509ExtendedTrustManager;

public final class QuadLambda implements Fn0 {
    public final byte kind;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public QuadLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        X509ExtendedTrustManager delegate = (X509ExtendedTrustManager) ((PinnedCertTrustManager) first).delegate;
        try {
            if (kind == 10) {
                delegate.checkServerTrusted((X509Certificate[]) second, (String) third, (SSLEngine) fourth);
            } else {
                delegate.checkServerTrusted((X509Certificate[]) second, (String) third, (Socket) fourth);
            }
        } catch (CertificateException e) {
            throw TripleLambda.<RuntimeException>rethrow(e);
        }
        return Unit.INSTANCE;
    }
}

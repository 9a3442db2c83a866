/*
 * A trust manager that trusts nothing on its own: it records the certificate chain a server
 * presents (in chainRef) so the app can show the certificate and let the user pin it. The
 * handshake goes on, and only the captured chain is used.
 */
package unnamed;

import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

public final class CertCaptureTrustManager implements X509TrustManager {
    public ObjectRef chainRef;

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) {
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) {
        chainRef.element = chain;
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }
}

/*
 * A CertificateException that passes its message and its underlying cause straight to the
 * superclass.
 */
package unnamed;

import java.security.cert.CertificateException;

public class CertificateFailureException extends CertificateException {
    public CertificateFailureException(String message, Throwable throwable) {
        super(message, throwable);
    }
}

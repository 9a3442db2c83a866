/*
 * The outcome of probing a server (ServerProbe): a ProbeSuccess, or one of the failures the
 * probe tells apart (auth, credentials, unexpected server, HTTP status, certificate, TLS, network).
 */
package unnamed;

public interface ErrorInfo extends ErrorHolder {
}

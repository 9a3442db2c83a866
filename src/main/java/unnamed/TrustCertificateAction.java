/*
 * TODO
 */
package unnamed;

public class TrustCertificateAction {
}

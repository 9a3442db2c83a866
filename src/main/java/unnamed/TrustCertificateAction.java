/*
 * The trust action of the edit-server screen's certificate dialog: it accepts the offered fingerprint
 * for the server's origin and tests the connection again (TorrentUiUtils.testConnection).
 */
package unnamed;

public final class TrustCertificateAction implements Lambda0 {
    public String offeredFingerprint;
    public MutableState fingerprint;
    public MutableState acceptedFingerprint;
    public MutableState trustedOrigin;
    public MutableState pendingCertificate;
    public CoroutineScope2 scope;
    public String normalizedUrl;
    public boolean useApiKeyAuth;
    public MutableState submitted;
    public MutableState apiKey;
    public MutableState username;
    public String serverId;
    public ServerType type;
    public MutableState name;
    public String defaultName;
    public MutableState password;
    public MutableState testing;
    public MutableState testResult;
    public AppGraph graph;

    @Override
    public Object invoke() {
        fingerprint.setValue(offeredFingerprint);
        acceptedFingerprint.setValue(offeredFingerprint);
        trustedOrigin.setValue(TorrentUiUtils.originOf(normalizedUrl));
        pendingCertificate.setValue(null);
        TorrentUiUtils.testConnection(scope, normalizedUrl, useApiKeyAuth, submitted, apiKey, username, serverId, type, name, defaultName,
                password, trustedOrigin, fingerprint, testing, testResult, graph, null);
        return Unit.INSTANCE;
    }
}

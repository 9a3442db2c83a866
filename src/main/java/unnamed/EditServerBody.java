/*
 * The body of the edit-server screen's scaffold: it holds the form's states and values. Its form body
 * is not written yet.
 */
package unnamed;

import android.content.Context;

public final class EditServerBody {
    public String normalizedUrl;
    public ServerType type;
    public MutableState name;
    public MutableState url;
    public boolean urlError;
    public boolean useApiKeyAuth;
    public boolean apiKeyError;
    public MutableState username;
    public boolean usernameError;
    public String defaultName;
    public MutableState testResult;
    public MutableState useApiKey;
    public MutableState secretVisible;
    public MutableState apiKey;
    public MutableState password;
    public MutableState fingerprint;
    public MutableState trustedOrigin;
    public MutableState testing;
    public CoroutineScope2 scope;
    public MutableState acceptedFingerprint;
    public MutableState pendingCertificate;
    public MutableState saving;
    public String serverId;
    public AppGraph graph;
    public ServerConfig existing;
    public Lambda0 onBack;
    public Context context;
    public MutableState submitted;
    public MutableState showSaveDialog;
}

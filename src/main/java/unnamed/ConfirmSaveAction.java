/*
 * The confirm button of the edit-server screen's save dialog: it holds the form's values so that its
 * click can save the server (TorrentUiUtils.saveServer). Its button body is not written yet.
 */
package unnamed;

import android.content.Context;

public final class ConfirmSaveAction {
    public String normalizedUrl;
    public String serverId;
    public ServerType type;
    public MutableState name;
    public String defaultName;
    public boolean useApiKeyAuth;
    public MutableState username;
    public MutableState trustedOrigin;
    public MutableState fingerprint;
    public CoroutineScope2 scope;
    public ServerConfig existing;
    public AppGraph graph;
    public Lambda0 onBack;
    public Context context;
    public MutableState showSaveDialog;
    public MutableState apiKey;
    public MutableState password;
}

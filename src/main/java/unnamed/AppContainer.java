/*
 * The app-wide object graph that ArrCtrlApp.onCreate builds once and hands out through getContainer: the
 * application, the app scope, the settings, the HTTP client factory, the lock vault, the server repository,
 * the request builder, the seen-notification store, and the three cells MainActivity emits into (incoming
 * torrents, pending links, navigation).
 */
package unnamed;

import com.raldevex.arrctrl.ArrCtrlApp;
import com.raldevex.arrctrl.data.notify.SeenStore;
import com.raldevex.arrctrl.data.server.ServerRepository;

public final class AppContainer {
    public ArrCtrlApp application;
    public AppScope scope;
    public Object settings;
    public ClientFactory httpFactory;
    public LockVaultHolder lockVault;
    public ServerRepository serverRepository;
    public RequestBuilder requestBuilder;
    public SeenStore seenStore;
    public StateCell incomingTorrents;
    public StateCell pendingLinks;
    public StateCell navigation;
}

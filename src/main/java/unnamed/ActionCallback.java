/*
 * The app-wide object graph as the rest of the app reaches it (CompositionLocalFactoryKt's
 * asActionCallback, ResetTask's holder): the application, the app scope, the settings store, the
 * HTTP client factory, the lock vault, the server repository, the request builder, the
 * seen-notification store, and the three cells MainActivity emits into (incoming torrents, pending
 * links, navigation), and the lock's gate (LockState) the notification workers ask. ArrCtrlApp.onCreate
 * fills one as its AppContainer.
 */
package unnamed;

import com.raldevex.arrctrl.ArrCtrlApp;
import com.raldevex.arrctrl.data.notify.SeenStore;
import com.raldevex.arrctrl.data.server.ServerRepository;

public class ActionCallback implements ServerConnection {
    public ArrCtrlApp application;
    public AppScope scope;
    public SettingsStore settings;
    public ClientFactory httpFactory;
    public LockVaultHolder lockVault;
    public ServerRepository serverRepository;
    public RequestBuilder requestBuilder;
    public SeenStore seenStore;
    public StateCell incomingTorrents;
    public StateCell pendingLinks;
    public StateCell navigation;
    /** The cell a list is submitted to (ObserveListContinuation pushes a state's list into it). */
    public StateCell sink;
    public LockState gate = LockState.INSTANCE;

    /** The suspend step ResumableCall re-enters: it finishes with the value its frame was resumed with. */
    public Object resolve(kotlin.coroutines.Continuation frame) {
        return frame instanceof ResumableCall ? ((ResumableCall) frame).result : null;
    }
}

/*
 * The step a server check submitted by ConnectionCheckAction runs once the check has passed: it saves the
 * server with the values the action captured, through TorrentUiUtils.launchServerInfo, as the action's
 * direct path does. Its field names are those of the step, not of what they hold: sessionId is the name,
 * pinValue the url, errorState the port state, result the server being edited, owner the app container,
 * parentStep the follow-up block.
 */
package unnamed;

import android.content.Context;

public final class PinSessionStep implements SuspendBlock {
    public CoroutineScope2 scope;
    public String sessionId;
    public String pinValue;
    public ServerType lockType;
    public boolean biometricFlag;
    public StateHolder errorState;
    public String apiKey;
    public StateHolder urlState;
    public StateHolder keyState;
    public StateHolder usernameState;
    public StateHolder passwordState;
    public StateHolder certState;
    public ServerConfig result;
    public ActionCallback owner;
    public SuspendBlock parentStep;
    public Context context;
    public StateHolder doneState;

    @Override
    public Object invoke() {
        TorrentUiUtils.launchServerInfo(scope, sessionId, pinValue, lockType, biometricFlag, errorState, apiKey, urlState,
                keyState, usernameState, passwordState, certState, result, owner, parentStep, context);
        return Unit.INSTANCE;
    }
}

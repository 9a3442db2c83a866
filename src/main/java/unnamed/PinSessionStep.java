/*
 * What the form's Save does once the connection test it started (ConnectionCheckAction) has a result:
 * a reached server is saved with the values the action captured (TorrentUiUtils.saveServer, as the
 * action's direct path does); any other result opens the "save without a successful test?" dialog
 * (doneState). Its field names are those of the step, not of what they hold: sessionId is the url,
 * pinValue the server id, lockType the kind, biometricFlag whether the API key is used, errorState the
 * name state, apiKey the default name, urlState the API key, keyState the username, usernameState the
 * password, passwordState the trusted origin, certState the fingerprint, result the server being edited,
 * owner the app container, parentStep the follow-up (going back).
 */
package unnamed;

import android.content.Context;

public final class PinSessionStep implements TestResultCallback {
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
    public Object invoke(Object testResult) {
        if (testResult instanceof LoadedState) {
            TorrentUiUtils.saveServer(scope, sessionId, pinValue, lockType, biometricFlag, errorState, apiKey, urlState, keyState,
                    usernameState, passwordState, certState, result, AppGraph.of(owner), parentStep::invoke, context);
        } else {
            doneState.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}

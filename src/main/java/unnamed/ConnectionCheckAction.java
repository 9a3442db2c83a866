/*
 * Handles a server-form check. After TorrentUiUtils.validateInput accepts the name and
 * field states, it reads errorState. It then either launches the server info directly or submits
 * it with a PinSessionStep to run afterwards. All inputs come from fields set before invoke, and
 * both paths return Unit.INSTANCE, so the return value tells the caller nothing about the outcome.
 */
package unnamed;

import android.content.Context;

import java.lang.invoke.VarHandle;

/**
 * Validates the server fields; when the current check state is loaded it calls {@code
 * saveServer}, otherwise {@code testConnection} with a follow-up {@link PinSessionStep}.
 */
public final class ConnectionCheckAction implements SuspendBlock {

    /** Captured: name. */
    public String name;

    /** Captured: url. */
    public String url;

    /** Captured: type. */
    public ServerType type;

    /** Captured: apiKey. */
    public String apiKey;

    /** Captured: config. */
    public ServerConfig config;

    /** Captured: callback. */
    public ActionCallback callback;

    /** Captured: onSuccess. */
    public SuspendBlock onSuccess;

    /** Captured: context. */
    public Context context;

    /** Captured: doneState. */
    public StateHolder doneState;

    /** Captured: confirmState. */
    public StateHolder confirmState;

    /** Captured: biometric. */
    public boolean biometric;

    /** Captured: nameState. */
    public StateHolder nameState;

    /** Captured: urlState. */
    public StateHolder urlState;

    /** Captured: keyState. */
    public StateHolder keyState;

    /** Captured: errorState. */
    public StateHolder errorState;

    /** Captured: portState. */
    public StateHolder portState;

    /** Captured: usernameState. */
    public StateHolder usernameState;

    /** Captured: passwordState. */
    public StateHolder passwordState;

    /** Captured: certState. */
    public StateHolder certState;

    /** Captured: scope. */
    public CoroutineScope2 scope;

    @Override
    public final Object invoke() {
        // Fields are copied into locals once, so both paths use the values as they stood when
        // invoke began.
        String name = this.name;
        boolean biometric = this.biometric;
        StateHolder nameState = this.nameState;
        StateHolder urlState = this.urlState;
        StateHolder keyState = this.keyState;
        StateHolder errorState = this.errorState;
        CoroutineScope2 scope = this.scope;
        String url = this.url;
        ServerType type = this.type;
        StateHolder portState = this.portState;
        String apiKey = this.apiKey;
        StateHolder usernameState = this.usernameState;
        StateHolder passwordState = this.passwordState;
        StateHolder certState = this.certState;
        ServerConfig config = this.config;
        ActionCallback callback = this.callback;
        SuspendBlock onSuccess = this.onSuccess;
        Context context = this.context;
        StateHolder doneState = this.doneState;
        StateHolder confirmState = this.confirmState;
        // Nothing is launched or submitted when validation fails; the action just returns.
        if (TorrentUiUtils.validateInput(name, biometric, nameState, urlState, keyState)) {
            ErrorState check = (ErrorState) errorState.getValue();
            // Only a LoadedState takes the direct path; any other value, including null, goes to
            // the submit path.
            if (check instanceof LoadedState) {
                // This path gets config, onSuccess and context directly, and never touches
                // nameState, confirmState, errorState or doneState.
                TorrentUiUtils.saveServer(
                        scope,
                        name,
                        url,
                        type,
                        biometric,
                        portState,
                        apiKey,
                        urlState,
                        keyState,
                        usernameState,
                        passwordState,
                        certState,
                        config,
                        AppGraph.of(callback),
                        onSuccess::invoke,
                        context);
            } else {
                // The step carries the same values so testConnection can hand them on with them. Its
                // field names differ from what they hold: sessionId gets name, pinValue gets url,
                // errorState gets portState, result gets config, owner gets callback and
                // parentStep gets onSuccess.
                PinSessionStep step = new PinSessionStep();
                step.scope = scope;
                step.sessionId = name;
                step.pinValue = url;
                step.lockType = type;
                step.biometricFlag = biometric;
                step.errorState = portState;
                step.apiKey = apiKey;
                step.urlState = urlState;
                step.keyState = keyState;
                step.usernameState = usernameState;
                step.passwordState = passwordState;
                step.certState = certState;
                step.result = config;
                step.owner = callback;
                step.parentStep = onSuccess;
                step.context = context;
                step.doneState = doneState;
                // Keeps the step's field stores from being reordered after the store that hands
                // the step to testConnection.
                VarHandle.storeStoreFence();
                // Unlike the direct path, this call also gets nameState, confirmState and
                // errorState, while config, onSuccess, context and doneState reach it only inside
                // the step.
                TorrentUiUtils.testConnection(
                        scope,
                        name,
                        biometric,
                        nameState,
                        urlState,
                        keyState,
                        url,
                        type,
                        portState,
                        apiKey,
                        usernameState,
                        passwordState,
                        certState,
                        confirmState,
                        errorState,
                        AppGraph.of(callback),
                        step);
            }
        }

        return Unit.INSTANCE;
    }
}

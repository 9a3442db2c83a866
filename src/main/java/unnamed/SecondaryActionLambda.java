/*
 * The server form's Test button (kind 1): reads the form into a server, marks the check as running and
 * runs it (ServerChecks); the outcome goes to errorState as a ConnectionResult and loadingState ends.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class SecondaryActionLambda implements SuspendBlock {
    public final byte kind;
    public Object filterState;
    public Object scope;
    public String url;
    public boolean showAltPanel;
    public Object clearState;
    public Object titleState;
    public Object passwordState;
    public String trackerFilter;
    public ServerType serverType;
    public Object hostState;
    public String magnetLink;
    public Object detailState;
    public Object certHashState;
    public Object certState;
    public Object loadingState;
    public Object errorState;
    public Object modifierState;

    public SecondaryActionLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 1) {
            throw new IllegalStateException("SecondaryActionLambda kind " + kind);
        }
        MutableState loading = (MutableState) loadingState;
        MutableState error = (MutableState) errorState;
        ServerConfig config = ServerForm.configOf(null, serverType, url, showAltPanel, magnetLink, hostState, titleState,
                passwordState, detailState, certState, certHashState);
        if (config == null) {
            error.setValue(new ConnectionResult(new UnexpectedServer(null)));
            return Unit.INSTANCE;
        }
        error.setValue(null);
        loading.setValue(Boolean.TRUE);
        ServerChecks.check(scope, config, outcome -> {
            error.setValue(ConnectionResult.of(outcome));
            loading.setValue(Boolean.FALSE);
            return kotlin.Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}

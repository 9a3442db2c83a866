/*
 * The server form's Save button: reads the form into a server (keeping the id of the server being
 * edited, layoutState), checks it and, when the check passes, stores it through the app container
 * (modifierState), then runs the form's follow-up (scopeState) and closes the form (dismissState).
 * A failed check stays on the form as errorState's ConnectionResult.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

public final class PrimaryActionLambda implements SuspendBlock {
    public String url;
    public boolean showAltPanel;
    public Object clearState;
    public Object titleState;
    public Object passwordState;
    public Object errorState;
    public Object scope;
    public String trackerFilter;
    public ServerType serverType;
    public Object hostState;
    public String magnetLink;
    public Object detailState;
    public Object certHashState;
    public Object certState;
    public ServerConfig layoutState;
    public Object modifierState;
    public Object scopeState;
    public Context context;
    public Object dismissState;
    public Object loadingState;

    @Override
    public Object invoke() {
        MutableState loading = (MutableState) loadingState;
        MutableState error = (MutableState) errorState;
        ServerConfig editing = layoutState;
        ServerConfig config = ServerForm.configOf(editing == null ? null : editing.id, serverType, url, showAltPanel,
                magnetLink, hostState, titleState, passwordState, detailState, certState, certHashState);
        if (config == null) {
            error.setValue(new ConnectionResult(new UnexpectedServer(null)));
            return Unit.INSTANCE;
        }
        error.setValue(null);
        loading.setValue(Boolean.TRUE);
        ServerSaves.save(scope, (ActionCallback) modifierState, config, outcome -> {
            loading.setValue(Boolean.FALSE);
            ConnectionResult result = ConnectionResult.of(outcome);
            error.setValue(result);
            if (result instanceof ConnectionSuccess) {
                if (scopeState != null) {
                    ((SuspendBlock) scopeState).invoke();
                }
                if (dismissState != null) {
                    ((MutableState) dismissState).setValue(Boolean.FALSE);
                }
            }
            return kotlin.Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}

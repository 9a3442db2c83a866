/*
 * The server form's Save button, as TorrentDetailsContent builds it: the first commit's
 * ConnectionCheckAction under the field names of the form. It hands its values on to that action
 * (validate, then save when the last test reached the server, else test first).
 */
package unnamed;

import android.content.Context;

public final class PrimaryActionLambda implements SuspendBlock {
    public String url;
    public boolean showAltPanel;
    public StateHolder clearState;
    public StateHolder titleState;
    public StateHolder passwordState;
    public StateHolder errorState;
    public TaskScope scope;
    public String trackerFilter;
    public ServerType serverType;
    public StateHolder hostState;
    public String magnetLink;
    public StateHolder detailState;
    public StateHolder certHashState;
    public StateHolder certState;
    public ServerConfig layoutState;
    public ActionCallback modifierState;
    public SuspendBlock scopeState;
    public Context context;
    public StateHolder dismissState;
    public StateHolder loadingState;

    @Override
    public Object invoke() {
        ConnectionCheckAction action = new ConnectionCheckAction();
        action.name = url;
        action.url = trackerFilter;
        action.type = serverType;
        action.apiKey = magnetLink;
        action.config = layoutState;
        action.callback = modifierState;
        action.onSuccess = scopeState;
        action.context = context;
        action.doneState = dismissState;
        action.confirmState = loadingState;
        action.biometric = showAltPanel;
        action.nameState = clearState;
        action.urlState = titleState;
        action.keyState = passwordState;
        action.errorState = errorState;
        action.portState = hostState;
        action.usernameState = detailState;
        action.passwordState = certHashState;
        action.certState = certState;
        action.scope = scope;
        return action.invoke();
    }
}

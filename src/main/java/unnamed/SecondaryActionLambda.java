/*
 * The server form's Test button (kind 1): tests the connection with the form's values
 * (TorrentUiUtils.testConnection, which validates first); the outcome goes to errorState and
 * loadingState ends. Its field names are those of the form (TorrentDetailsContent): url is the
 * normalized address, showAltPanel whether the API key is used, clearState the submitted flag,
 * titleState the API key, passwordState the username, trackerFilter the server id, hostState the name,
 * magnetLink the default name, detailState the password, certHashState the trusted origin, certState
 * the fingerprint, modifierState the app container, filterState whether fetching the certificate failed.
 */
package unnamed;

public final class SecondaryActionLambda implements SuspendBlock {
    public final byte kind;
    public StateHolder filterState;
    public TaskScope scope;
    public String url;
    public boolean showAltPanel;
    public StateHolder clearState;
    public StateHolder titleState;
    public StateHolder passwordState;
    public String trackerFilter;
    public ServerType serverType;
    public StateHolder hostState;
    public String magnetLink;
    public StateHolder detailState;
    public StateHolder certHashState;
    public StateHolder certState;
    public StateHolder loadingState;
    public StateHolder errorState;
    public ActionCallback modifierState;

    public SecondaryActionLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 1) {
            throw new IllegalStateException("SecondaryActionLambda kind " + kind);
        }
        // A new test clears the earlier failure to fetch the certificate.
        filterState.setValue(Boolean.FALSE);
        TorrentUiUtils.testConnection(scope, url, showAltPanel, clearState, titleState, passwordState, trackerFilter, serverType,
                hostState, magnetLink, detailState, certHashState, certState, loadingState, errorState, AppGraph.of(modifierState), null);
        return Unit.INSTANCE;
    }
}

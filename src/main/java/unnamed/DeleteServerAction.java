/*
 * The confirm button of the edit-server screen's delete dialog: it holds what deleting the server needs.
 * Its button body is not written yet.
 */
package unnamed;

import android.content.Context;

public final class DeleteServerAction {
    public final byte kind;
    public CoroutineScope2 scope;
    public AppGraph graph;
    public ServerConfig server;
    public Context context;
    public Lambda0 onBack;
    public MutableState showDeleteDialog;

    public DeleteServerAction(byte kind) {
        this.kind = kind;
    }
}

/*
 * A real Compose Snapshot as a node holds it while it reads without observation; its read observer is
 * createSuspendFunctionPublic.
 */
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;

public class ScopeToken extends dm3 {
    public ScopeToken(Snapshot snapshot) {
        super(snapshot);
    }

    public final n61 createSuspendFunctionPublic() {
        return e();
    }
}

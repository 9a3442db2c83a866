/*
 * Compose's Snapshot.Companion calls under the names the node code uses: currentScope is the current
 * thread snapshot, enterScope makes it current without read observation, exitScope restores.
 */
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;

public final class ContextHelpers {
    public static ScopeToken currentScope() {
        Snapshot snapshot = Snapshot.Companion.getCurrentThreadSnapshot();
        return snapshot == null ? null : new ScopeToken(snapshot);
    }

    public static ScopeToken enterScope(ScopeToken scope) {
        Snapshot previous = Snapshot.Companion.makeCurrentNonObservable(scope == null ? null : scope.snapshot);
        return previous == null ? null : new ScopeToken(previous);
    }

    public static void exitScope(ScopeToken scope, ScopeToken previous, n61 observer) {
        kp1.w(scope, previous, observer);
    }
}

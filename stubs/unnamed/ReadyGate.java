/*
 * Stands in for the lifecycle observers ComponentActivity adds to its own lifecycle (kind 0 clears
 * the context-aware state on destroy, kind 1 clears the view-model store on destroy when the
 * activity is not being recreated). The real activity adds and runs its own; these follow the
 * decompiled constructor's StateOwner and have nothing more to do.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;

public final class ReadyGate implements DefaultLifecycleObserver {
    public final byte kind;
    public Object target;

    public ReadyGate(byte kind) {
        this.kind = kind;
    }
}

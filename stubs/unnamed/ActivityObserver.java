/*
 * Stands in for ComponentActivity's observer that sets up the view-model store on first create.
 * The real activity runs its own; this one follows the decompiled constructor's StateOwner.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;

public final class ActivityObserver implements DefaultLifecycleObserver {
    public final byte kind;
    public Object target;

    public ActivityObserver(byte kind) {
        this.kind = kind;
    }
}

/*
 * Keeps a target in a shared set while a lifecycle is started, adding it on ON_START and removing
 * it on ON_STOP; the containment checks keep duplicates out.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ObserverRegistration implements LifecycleEventObserver {
    public boolean sticky;
    public MutableSharedState targets;
    public Target2 target;

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event lifecycleEvent) {
        boolean isSticky = this.sticky;
        Target2 target = this.target;
        MutableSharedState set = this.targets;
        // A sticky target is re-added on every event, but this runs before the ON_STOP branch, so
        // ON_STOP still removes it.
        if (isSticky && !set.contains(target)) {
            set.add(target);
        }
        if (lifecycleEvent == Lifecycle.Event.ON_START && !set.contains(target)) {
            set.add(target);
        }
        if (lifecycleEvent == Lifecycle.Event.ON_STOP) {
            set.remove(target);
        }
    }
}

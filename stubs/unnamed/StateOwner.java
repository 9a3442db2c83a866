/*
 * Stands in for androidx.lifecycle.LifecycleRegistry as the decompiled code names it: the
 * lifecycle of one owner, which observers are added to.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public class StateOwner extends LifecycleRegistry {
    /** enforceMainThread is always true here, as LifecycleRegistry's public constructor has it. */
    public StateOwner(LifecycleOwner owner, boolean enforceMainThread) {
        super(owner);
    }

    /** ReportFragment's dispatch hands an activity's event to its registry (handleLifecycleEvent). */
    public final void handleEvent(androidx.lifecycle.Lifecycle.Event event) {
        handleLifecycleEvent(event);
    }
}

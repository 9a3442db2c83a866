/*
 * Stands in for androidx.lifecycle.ProcessLifecycleOwner as the decompiled code reaches it
 * (INSTANCE.lifecycle): the whole app's lifecycle. Its StateOwner follows every event of the real
 * process lifecycle, which androidx.startup sets up (the manifest's InitializationProvider).
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

public final class ProcessLifecycle implements LifecycleOwner {
    public static final ProcessLifecycle INSTANCE = new ProcessLifecycle();

    public final StateOwner lifecycle = new StateOwner(this, true);

    private ProcessLifecycle() {
        ProcessLifecycleOwner.get().getLifecycle().addObserver(
                (LifecycleEventObserver) (source, event) -> lifecycle.handleLifecycleEvent(event));
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }
}

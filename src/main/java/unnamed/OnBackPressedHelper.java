/*
 * Ties back-press callbacks to a lifecycle host. addCallback wraps the callback into an entry,
 * attaches the entry to a lazily created registry, observes the host's tracker, and stores a lease
 * pairing the tracker with that observer in the callback's cleanups. registerWith connects an
 * OnBackInvokedDispatcher to the same registry.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

import java.lang.invoke.VarHandle;

public final class OnBackPressedHelper {
    public final LazyValue lifecycleHolder;
    public final Runnable onBackPressed;

    /**
     * The registry is not built here: the LazyValue runs the initializer, which holds this helper,
     * on the first getLifecycle call.
     */
    public OnBackPressedHelper(Runnable onBackPressed) {
        this.onBackPressed = onBackPressed;
        FactoryLambda initializer = new FactoryLambda((byte) 13);
        initializer.owner = this;
        VarHandle.storeStoreFence();
        lifecycleHolder = new LazyValue(initializer);
    }

    public final void addCallback(LifecycleHost host, BackPressCallback callback) {
        StateOwner owner = host.getTracker();
        // A host that is already DESTROYED is ignored, so nothing is added to the callback or the
        // registry.
        if (owner.phase == ResumeMode.DESTROYED) {
            return;
        }

        LifecycleBackHandler wrapper = new LifecycleBackHandler(host, callback);
        boolean enabled = callback.enabled;
        BackHandlerEntry entry = new BackHandlerEntry();
        entry.handler = wrapper;
        entry.enabled = enabled;
        entry.callback = callback;
        entry.active = true;
        VarHandle.storeStoreFence();
        callback.handlers.add(entry);
        // The entry is added to the callback's handlers before update runs and before it is
        // attached to the registry.
        entry.update(false);
        ClientFactory.attach(getLifecycle(), entry);

        ObserverLambda action = new ObserverLambda((byte) 2);
        action.entry = entry;
        action.tracker = owner;
        VarHandle.storeStoreFence();
        owner.addObserver(action);

        Lease lease = new Lease();
        lease.pool = owner;
        lease.item = action;
        VarHandle.storeStoreFence();
        callback.cleanups.add(lease);
    }

    public final ClientFactory getLifecycle() {
        return ((BackState) lifecycleHolder.getValue()).registry;
    }

    public final void registerWith(OnBackInvokedDispatcher dispatcher) {
        // Installs two dispatcher handlers, built with 0 and 1000000, into slots 1 and 0; the
        // first getLifecycle call creates the registry if no earlier call did.
        getLifecycle().setDispatcher(new DispatcherHandler(dispatcher, 0), 1);
        getLifecycle().setDispatcher(new DispatcherHandler(dispatcher, 1000000), 0);
    }
}

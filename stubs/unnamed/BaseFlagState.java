/*
 * The base of the flag states (DefaultState): a state says whether it is active and pending and
 * which state is current. Seen as a PermissionState, its state is the current one and it counts
 * as granted while it is active and not pending.
 */
package unnamed;

public abstract class BaseFlagState {
    public abstract boolean isActive();

    public abstract BaseFlagState current();

    public abstract boolean isPending();

    public DefaultState getState() {
        return (DefaultState) current();
    }

    public boolean isGranted() {
        return isActive() && !isPending();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + (isActive() ? "{Active}" : "{Inactive}");
    }
}

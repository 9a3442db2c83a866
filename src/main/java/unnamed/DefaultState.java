/*
 * State that is always active and never pending, returns itself as current, and uses
 * BaseFlagState's toString.
 */
package unnamed;

public final class DefaultState extends BaseFlagState implements PermissionState {
    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final DefaultState current() {
        return this;
    }

    @Override
    public final boolean isPending() {
        return false;
    }

    @Override
    public final String toString() {
        return super.toString();
    }
}

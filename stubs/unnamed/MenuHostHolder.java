/*
 * Stands in for the saved-state controller MainActivity's constructor builds around its
 * ComponentState (target) and ViewModelHolder (holder), picked by kind.
 */
package unnamed;

public final class MenuHostHolder {
    public final byte kind;
    public Object target;
    public ViewModelHolder holder;

    public MenuHostHolder(byte kind) {
        this.kind = kind;
    }
}

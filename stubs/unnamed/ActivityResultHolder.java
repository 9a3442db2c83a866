/*
 * Stands in for androidx.core's MenuHostHelper as MainActivity's constructor fills it: the list
 * of menu providers (target), picked by kind.
 */
package unnamed;

public final class ActivityResultHolder {
    public final byte kind;
    public Object target;

    public ActivityResultHolder(byte kind) {
        this.kind = kind;
    }
}

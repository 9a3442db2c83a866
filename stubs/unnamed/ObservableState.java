/*
 * One of the decompiled code's names for a Compose mutable state: see MutableState.
 */
package unnamed;

public interface ObservableState<T> extends MutableState<T> {
    /** Whether the state holds true, as the ripple reads its pressed state. */
    default boolean isActive() {
        return Boolean.TRUE.equals(getValue());
    }
}

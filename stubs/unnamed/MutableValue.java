/*
 * One of the decompiled code's names for a Compose mutable state: see MutableState.
 */
package unnamed;

public interface MutableValue<T> extends ObservableState<T> {
}

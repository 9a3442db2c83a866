/*
 * One of the decompiled code's names for a Compose mutable state: see MutableState.
 */
package unnamed;

public interface ObservableState<T> extends MutableState<T> {
}

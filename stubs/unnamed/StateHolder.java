/*
 * One of the decompiled code's names for a Compose mutable state: see MutableState.
 */
package unnamed;

public interface StateHolder<T> extends MutableValue<T> {
}

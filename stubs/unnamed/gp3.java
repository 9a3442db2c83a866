/*
 * One of the decompiled code's names for a Compose state that is only read (the real androidx State);
 * ReadableState, and through it every mutable state name and MutableStateAdapter, is of this type; it is
 * itself a ValueState, the name ScreenContent reads states by.
 */
package unnamed;

public interface gp3<T> extends ValueState<T> {
}

/*
 * One of the decompiled code's names for a Compose state the code reads (getValue): see MutableStateValue,
 * which is one.
 */
package unnamed;

public interface StateValue<T> {
    T getValue();
}

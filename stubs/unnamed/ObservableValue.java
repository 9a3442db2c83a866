/*
 * A value the decompiled code reads through getValue: a view of a Compose State or a StateFlow.
 */
package unnamed;

public interface ObservableValue {
    Object getValue();
}

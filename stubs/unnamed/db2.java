/*
 * One of the decompiled code's names for a Compose mutable state: see MutableState. MutableStateAdapter is
 * of this type too.
 */
package unnamed;

public interface db2<T> extends MutableStateValue<T> {
}

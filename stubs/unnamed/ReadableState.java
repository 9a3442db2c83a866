/*
 * One of the decompiled code's names for a Compose state that is read (the real androidx State): the code
 * reads it through getValue. Every mutable state name here extends it, and MutableStateAdapter is of it; ItemsFlow
 * is another of its names.
 */
package unnamed;

public interface ReadableState<T> extends State<T>, ReadableValue, ItemsFlow {
}

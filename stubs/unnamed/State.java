/*
 * One of the decompiled code's names for a Compose state that is read (the real androidx State);
 * ReadableState, and so every mutable state name, extends it.
 */
package unnamed;

public interface State<T> extends gp3<T> {
}

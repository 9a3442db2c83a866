/*
 * One of the decompiled code's names for a Compose state that is read (see ReadableState, which is of this
 * name): the add form's Add reads its chosen profile and root folder through it.
 */
package unnamed;

public interface ReadableValue extends ObservableValue {
}

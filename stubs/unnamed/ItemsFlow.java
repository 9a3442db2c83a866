/*
 * One of the decompiled code's names for a Compose state that is read (see ReadableState, which is of
 * this name): the notification settings read their server list through it.
 */
package unnamed;

public interface ItemsFlow extends ObservableValue {
}

/*
 * The kind of event that ChangeNotifier hands to its listeners.
 */
package unnamed;

public enum ChangeKind {
    CHANGE
}

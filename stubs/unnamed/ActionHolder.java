/*
 * Holds an optional action that a handler runs when it is triggered.
 */
package unnamed;

public final class ActionHolder {
    public SuspendBlock action;
}
